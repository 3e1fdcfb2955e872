package pdf.cache;

import com.itextpdf.text.AccessibleElementId;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;

import java.util.HashMap;

/**
 * Store of PdfObject objects keyed by PdfName values, bound to one document through setDocument.
 */
public interface DocumentStore {

    public PdfObject getObject(PdfName key);

    public void putObject(PdfName key, PdfObject value) ;

    public void removeObject(PdfName key);

    public boolean isLoaded();
    
    public void setDocument(AccessibleElementId pdfDocument) ;
    
    public HashMap<PdfName, PdfObject> objectMap() ;
    public AccessibleElementId getDocument() ;
    
    public PdfName getRootKey();
    
}
