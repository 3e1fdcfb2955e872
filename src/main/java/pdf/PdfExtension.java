package pdf;

import com.itextpdf.text.pdf.c1_2;

/**
 * Declares no members of its own, so it behaves exactly as its superclass.
 */
public class PdfExtension extends c1_2 {
}
