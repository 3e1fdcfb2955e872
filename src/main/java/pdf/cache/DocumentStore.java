package pdf.cache;

import com.itextpdf.text.pdf.a2_2;
import com.itextpdf.text.pdf.h2_2;

import java.util.HashMap;

/**
 * Store of h2_2 objects keyed by a2_2 values, bound to one document through setDocument.
 */
public interface DocumentStore {

    public h2_2 getObject(a2_2 key);

    public void putObject(a2_2 key, h2_2 objnum) ;

    public void removeObject(a2_2 key);

    public boolean isLoaded();
    
    public void setDocument(com.itextpdf.text.a_2 pdfDocument) ;
    
    public HashMap<a2_2, h2_2> objectMap() ;
    public com.itextpdf.text.a_2 getDocument() ;
    
    public a2_2 getRootKey();
    
}
