/*
 * Subclass of iText's PdfDictionary that adds no members or behaviour of its own.
 */
package pdf;

import com.itextpdf.text.pdf.PdfDictionary;

public class PdfExtension extends PdfDictionary {
}
