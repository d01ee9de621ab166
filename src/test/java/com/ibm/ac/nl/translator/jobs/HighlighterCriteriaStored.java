package com.ibm.ac.nl.translator.jobs;

import com.ibm.ac.nl.translator.config.HighlighterCriteria;
import com.ibm.ac.nl.translator.config.TranslatorConfig;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.PlatformUI;

/**
 * Runs in the translator what the post-processor page's OK stores and what a translation reads
 * back: two checked regex criteria with the given pattern and replacement (red) are stored in the
 * config and read again; the criteria stored before are put back afterwards. Returns one
 * "pattern|replacement|colour" line a criterion read.
 */
public class HighlighterCriteriaStored implements Callable<String> {

    private final String pattern;
    private final String replacement;

    public HighlighterCriteriaStored(String pattern, String replacement) {
        this.pattern = pattern;
        this.replacement = replacement;
    }

    public String call() {
        final StringBuilder result = new StringBuilder();
        PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
            TranslatorConfig config = TranslatorConfig.getInstance();
            List before = config.getHighlighterCriteria();
            HighlighterCriteria criteria = new HighlighterCriteria();
            criteria.setPattern(pattern);
            criteria.setRegex(true);
            criteria.setReplacement(replacement);
            criteria.setChecked(true);
            criteria.setHighlighter(new RGB(255, 0, 0));
            config.setHighlighterCriteria(Arrays.asList(criteria, criteria));
            try {
                List read = config.getHighlighterCriteria();
                for (int i = 0; i < read.size(); i++) {
                    HighlighterCriteria c = (HighlighterCriteria) read.get(i);
                    result.append(c.getPattern()).append('|').append(c.getReplacement()).append('|')
                            .append(c.getHighlighter()).append('\n');
                }
            } catch (RuntimeException e) {
                result.append(e);
            } finally {
                config.setHighlighterCriteria(before);
            }
        });
        return result.toString();
    }
}
