/*
 * Checks that serializing and then deserializing each NL source provider gives back the same data.
 * For text patterns and HTML catalogs it also checks that parsing a saved string yields the
 * expected names, elements and colours. In the folder providers' check, the map goes out and back
 * in and must compare equal.
 */
package com.ibm.ac.info.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.ac.info.analyzer.internal.html.HTMLContentProvider;
import com.ibm.ac.info.analyzer.internal.html.HTMLElement;
import com.ibm.ac.info.analyzer.internal.html.URLElement;
import com.ibm.ac.info.analyzer.internal.text.provider.TextElement;
import com.ibm.ac.info.analyzer.internal.text.provider.TextPatternProvider;
import com.ibm.ac.info.analyzer.was.msgxml.provider.WASMsgXMLSourceProvider;
import com.ibm.ac.nl.translator.nlsource.localdir.LocalDirNLSourceProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.RGB;
import org.junit.Test;

/**
 * The saved form of each NL source (kept in the preferences) gives back the source it was saved
 * from.
 */
public class NLSourceSerializationTest {

    @Test
    public void textPatternsKeepColoursAndLinks() {
        TextPatternProvider provider = new TextPatternProvider();
        // Fields are split by @ and each element ends with $. The order is pattern, replacement,
        // background, foreground and link, and a single space marks an absent colour. So #000080
        // in the fourth field of the second element becomes foreground RGB(0, 0, 128).
        String saved = "Server~started@d\u00e9marr\u00e9@#ffff00@ @http://localhost/help@"
                + "$stop@arr\u00eat@ @#000080@http://localhost/stop@$";

        Map data = provider.deSerializeInput(saved);

        assertEquals("Server", data.get("TextNames"));
        List elements = (List) data.get("TextElements");
        assertEquals(2, elements.size());
        TextElement first = (TextElement) elements.get(0);
        assertEquals("started", first.getPatternName());
        assertEquals("d\u00e9marr\u00e9", first.getReplacementName());
        assertEquals(new RGB(255, 255, 0), first.getBackgroundColor());
        assertNull(first.getForegroundColor());
        assertEquals("http://localhost/help", first.get_urlLink().toString());
        assertEquals(new RGB(0, 0, 128), ((TextElement) elements.get(1)).getForegroundColor());
        // Writing the parsed map back must give the saved string byte for byte.
        assertEquals(saved, provider.serializeInput(data));
    }

    @Test
    public void htmlCatalogKeepsPagesAndMessages() {
        HTMLContentProvider provider = new HTMLContentProvider();
        // The assertions below show the colour order here is foreground, then background, the
        // reverse of text patterns. The first message has only #ff0000 as foreground, and the
        // second only #00ff00 as background; a single space again marks the absent one.
        String saved = "Catalog~file:/catalog.htmlAB345MNABCD0001EBND104NACannot open.BND104NA#ff0000BND104NA BND104NA"
                + "KD984LPABCD0002IBND104NAStarted.BND104NA BND104NA#00ff00BND104NAKD984LPLIT393US";

        Map data = provider.deSerializeInput(saved);

        assertEquals("Catalog", data.get("HTMLNames"));
        URLElement page = (URLElement) ((List) data.get("HTMLElements")).get(0);
        assertEquals("file:/catalog.html", page.getUrl().toString());
        HTMLElement first = (HTMLElement) page.getHTMLElementsList().get(0);
        HTMLElement second = (HTMLElement) page.getHTMLElementsList().get(1);
        assertEquals("ABCD0001E", first.getRecordPattern());
        assertEquals("Cannot open.", first.getMessagePattern());
        assertEquals(new RGB(255, 0, 0), first.getForegroundColor());
        assertNull(first.getBackgroundColor());
        assertNull(second.getForegroundColor());
        assertEquals(new RGB(0, 255, 0), second.getBackgroundColor());
        // Round trip must reproduce the exact saved text.
        assertEquals(saved, provider.serializeInput(data));
    }

    @Test
    public void emptySourcesAndElementsWithoutLinkAreReadBack() {
        HTMLContentProvider html = new HTMLContentProvider();
        // A page with no messages still yields one URLElement, with an empty message list.
        String page = "Catalog~file:/catalog.htmlAB345MNLIT393US";
        URLElement url = (URLElement) ((List) html.deSerializeInput(page).get("HTMLElements")).get(0);
        assertEquals(0, url.getHTMLElementsList().size());
        assertEquals(page, html.serializeInput(html.deSerializeInput(page)));
        // A name with nothing after ~ yields an empty element list, not null.
        assertEquals(0, ((List) html.deSerializeInput("Catalog~").get("HTMLElements")).size());

        TextPatternProvider text = new TextPatternProvider();
        assertEquals(0, ((List) text.deSerializeInput("Server~").get("TextElements")).size());
        // Every colour and the link are single spaces, so the element has no link. Saving it again
        // writes the spaces back.
        String noLink = "Server~started@d\u00e9marr\u00e9@ @ @ @$";
        Map data = text.deSerializeInput(noLink);
        assertNull(((TextElement) ((List) data.get("TextElements")).get(0)).get_urlLink());
        assertEquals(noLink, text.serializeInput(data));
    }

    @Test
    public void folderSourcesKeepTheirFields() {
        Map data = new HashMap();
        data.put("nlBundleRootDir", "/data/messages");
        data.put("nlSourceLocale", "en");
        data.put("nlTargetLocale", "pt_BR");
        // An empty value must survive the round trip, since map equality would fail if it came
        // back missing or changed.
        data.put("foregroundColor", "");

        assertEquals(data, new LocalDirNLSourceProvider().deSerializeInput(new LocalDirNLSourceProvider().serializeInput(data)));
        assertEquals(data, new WASMsgXMLSourceProvider().deSerializeInput(new WASMsgXMLSourceProvider().serializeInput(data)));
    }
}
