/*
 * Page event handler for iText PDF output that stamps a footer at the end of each page and writes
 * the final page count when the document closes. onOpenDocument sets up a small 30 by 16 template
 * on the direct content. onEndPage draws a bold label with the current page number near the page
 * bottom. onCloseDocument writes the last page number into the shared template, which by then is
 * the only time the total is known.
 */
package app.account;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.Image;

import java.io.IOException;

/**
 * The template created in onOpenDocument is drawn into later by onCloseDocument, so onOpenDocument
 * must run first or template is null there.
 */
public class PdfFooterEvent extends PdfPageEventHelper {
    private PdfTemplate template;

    /**
     * Called once per finished page, so the font below is loaded again for every page.
     */
    private void addFooter(PdfWriter writer) {
        PdfPTable table = new PdfPTable(3);
        try
        {
            table.setWidths(new int[] { 10, 2, 1 });
            table.setTotalWidth(527);
            table.setLockedWidth(true);
            table.getDefaultCell().setFixedHeight(40);
            table.getDefaultCell().setBorder(Rectangle.TOP);
            table.getDefaultCell().setBorderColor(BaseColor.GRAY);


            // The font is read from the app's asset path with Identity-H encoding and embedded. If
            // the file cannot be read, the IOException is caught below and that page gets no
            // footer.
            Font font = new Font(BaseFont.createFont("assets/fonts/cn.otf", "Identity-H",
                true), 12.0f, Font.BOLD, BaseColor.BLACK);

            Phrase page = new Phrase("صفحة:" + writer.getPageNumber(), font);

            // The text is centred on x 550 and y 10 in page units, with no rotation. Run direction
            // and Arabic options are both 0.
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, page, (550), 10, 0,0, 0);
        }
        catch (com.itextpdf.text.DocumentException e) {
            // The checked DocumentException is wrapped in the unchecked ExceptionConverter, so it
            // still stops PDF generation.
            throw new ExceptionConverter(e);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
        PdfContentByte cb = writer.getDirectContent();
        // The template is created once and reused by every later call to onCloseDocument.
        template = cb.createTemplate(30, 16);
        try {
            // Wrapping the template as an Image can throw a checked DocumentException, which is
            // rethrown unchecked below.
            Image image = Image.getInstance(template);
            image.setRole(PdfName.ARTIFACT);

        } catch (com.itextpdf.text.DocumentException e) {
            throw new ExceptionConverter(e);
        }
    }



    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        addFooter(writer);
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
    }

    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
        // The page number at close is the last page. Its digit count sets the right edge of the
        // text: for 12 pages, len is 2 and adjust is 10, so the 8 point number ends 10 units from
        // the template's left and sits 6 units up.
        int len = String.valueOf(writer.getPageNumber()).length();
        final int fontSize = 8;
        float adjust = 5 * len;
        Phrase pageNumber = new Phrase(String.valueOf(writer.getPageNumber()), new Font(Font.FontFamily.HELVETICA, fontSize));
        ColumnText.showTextAligned(template, Element.ALIGN_RIGHT, pageNumber, adjust, 6, 0);
    }
}
