package pdf.cache;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;

/**
 * Gives back the PdfObject object for the PdfName key it is handed.
 */
public interface ObjectLoader {
    
    public PdfObject loadObject(PdfName key);
    
}
