package pdf.cache;

import com.itextpdf.text.pdf.a2_2;
import com.itextpdf.text.pdf.h2_2;

/**
 * Gives back the h2_2 object for the a2_2 key it is handed.
 */
public interface ObjectLoader {
    
    public h2_2 loadObject(a2_2 key);
    
}
