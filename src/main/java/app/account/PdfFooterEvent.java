package app.account;

import com.itextpdf.text.e_2;
import com.itextpdf.text.h0_2;
import com.itextpdf.text.k_2;
import com.itextpdf.text.o_2;
import com.itextpdf.text.p_2;
import com.itextpdf.text.pdf.a2_2;
import com.itextpdf.text.pdf.c_2;
import com.itextpdf.text.pdf.l_2;
import com.itextpdf.text.pdf.n2_2;
import com.itextpdf.text.pdf.n3_2;
import com.itextpdf.text.pdf.q3_2;
import com.itextpdf.text.pdf.w2_2;
import com.itextpdf.text.s_2;

import java.io.IOException;

/**
 * The template created in c is drawn into later by i, so c must run first or template is null
 * there.
 */
public class PdfFooterEvent extends w2_2 {
    private n3_2 template;

    private void addHeader(q3_2 writer) {
        n2_2 table = new n2_2(3);
        try
        {
            table.F0(new int[] { 10, 2, 1 });
            table.C0(527);
            table.v0(true);
            table.s().F0(40);
            table.s().U(1);
            table.s().V(e_2.c);


            // Identity-H lets the font encode the Arabic label text. If the font file cannot be
            // read, the stack trace is printed and nothing is drawn for this call.
            p_2 font = new p_2(c_2.d("assets/fonts/cn.otf", "Identity-H",
                true), 12.0f, p_2.BOLD, e_2.d);

            h0_2 page = new h0_2("صفحة:" + writer.o0(), font);

            l_2.X(writer.a0(), 1, page, (550), 10, 0,0, 0);
        }
        catch (com.itextpdf.text.l_2 e) {
            throw new o_2(e);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c(q3_2 writer, k_2 document) {
        n3_2 cb = writer.a0();
        // The template is created once and reused by every later call to i.
        template = cb.S(30, 16);
        try {
            s_2 bf = s_2.s0(template);
            bf.u(a2_2.q);

        } catch (com.itextpdf.text.l_2 e) {
            throw new o_2(e);
        }
    }



    @Override
    public void d(q3_2 writer, k_2 document) {
        addHeader(writer);
    }

    @Override
    public void g(q3_2 writer, k_2 document) {
    }

    @Override
    public void i(q3_2 writer, k_2 document) {
        int len = String.valueOf(writer.o0()).length();
        final int fontSize = 8;
        // The offset grows five units per digit of the value. For example, 3 digits give 15 and 10
        // digits give 50.
        float adjust = 5 * len;
        h0_2 pageNumber = new h0_2(String.valueOf(writer.o0()), new p_2(p_2.b_2.HELVETICA, fontSize));
        l_2.W(template, 2, pageNumber, adjust, 6, 0);
    }
}
