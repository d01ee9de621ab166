/*
 * Runs StyleRangeParser on the display thread as the preview does and flattens its result into one
 * string for StyleRangeParserTest. The parsed plain text comes first, then one line per StyleRange
 * with its start, length and the RGB of foreground and background, or "-" where a colour is null.
 */
package com.ibm.ac.nl.translator.jobs;

import com.ibm.ac.nl.translator.internal.utils.StyleRangeParser;

import java.io.StringReader;
import java.util.concurrent.Callable;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.ui.PlatformUI;

/**
 * Runs in the translator what the preview does with the translated HTML: the text it shows, then
 * one "start,length,foreground,background" line a style range.
 */
public class PreviewText implements Callable<String> {

    private final String html;

    public PreviewText(String html) {
        this.html = html;
    }

    public String call() {
        final StringBuilder result = new StringBuilder();
        // syncExec blocks until the runnable ends, so result is complete when call returns it; the
        // parser is given the workbench display.
        PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
            StyleRangeParser parser = new StyleRangeParser(PlatformUI.getWorkbench().getDisplay());
            parser.parse(new StringReader(html));
            result.append(parser.getContent());
            StyleRange[] styles = parser.getStyles();
            for (int i = 0; i < styles.length; i++) {
                result.append('\n').append(styles[i].start).append(',').append(styles[i].length).append(',')
                        .append(styles[i].foreground == null ? "-" : styles[i].foreground.getRGB().toString()).append(',')
                        .append(styles[i].background == null ? "-" : styles[i].background.getRGB().toString());
            }
        });
        return result.toString();
    }
}
