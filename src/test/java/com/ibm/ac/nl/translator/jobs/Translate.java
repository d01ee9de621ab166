package com.ibm.ac.nl.translator.jobs;

import com.ibm.ac.nl.translator.config.TranslatorConfig;
import com.ibm.ac.nl.translator.internal.ui.TranslationJob;
import com.ibm.ac.nl.translator.nlsource.INLSourceProvider;
import com.ibm.ac.nl.translator.nlsource.NLSourceProviderConfig;
import com.ibm.ac.nl.translator.nlsource.NLSourceProviderUtil;
import com.ibm.ac.nl.translator.nlsource.NLSourceWrapper;

import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.ui.PlatformUI;

/**
 * Runs in the translator what its Translate button does with one checked NL source: the source
 * is rebuilt from its saved form (as the saved sources are), its map is taken in the output mode,
 * and the translation job runs under the progress service. Returns the path of the output (the
 * text file, the HTML file or the Index.html of the split pages).
 */
public class Translate implements Callable<String> {

    private final String providerId;
    private final String savedInput;
    private final String logFile;
    private final String outputFolder;
    /**
     * An Integer so that TranslatorRuntime.call, which looks the constructor up by runtime
     * classes, finds it with a boxed argument.
     */
    private final Integer linesPerPage;

    /**
     * @param linesPerPage -1 for text output, 0 for one HTML file, otherwise split HTML pages
     */
    public Translate(String providerId, String savedInput, String logFile, String outputFolder, Integer linesPerPage) {
        this.providerId = providerId;
        this.savedInput = savedInput;
        this.logFile = logFile;
        this.outputFolder = outputFolder;
        this.linesPerPage = linesPerPage;
    }

    public String call() {
        final String[] result = new String[1];
        PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
            TranslatorConfig config = TranslatorConfig.getInstance();
            // -1 gives text; 0 gives HTML in one file; a positive number gives split pages of that
            // many lines.
            boolean html = linesPerPage.intValue() >= 0;
            // TranslatorConfig is one instance shared with the running program, so these settings
            // stay in effect for whatever runs later.
            config.setHTMLMode(html);
            config.setSplitFile(linesPerPage.intValue() > 0);
            config.setNumberOflinesInFile(linesPerPage.intValue());
            NLSourceProviderConfig[] all = NLSourceProviderUtil.getExtensions();
            for (int i = 0; i < all.length; i++) {
                // If no provider has this id, nothing runs and null is returned.
                if (all[i].getId().equals(providerId)) {
                    INLSourceProvider provider = all[i].getNLSourceProvider();
                    NLSourceWrapper wrapper = new NLSourceWrapper(providerId, all[i].getName(), provider,
                            provider.deSerializeInput(savedInput));
                    // The map is taken for the output mode, so text and HTML output get different
                    // maps.
                    Map map = wrapper.getSearchMap(html);
                    TranslationJob job = new TranslationJob(logFile, "UTF-8", "UTF-8", outputFolder, map, false);
                    try {
                        // Forked and cancelable; run returns once the job has ended. Its checked
                        // exceptions are wrapped, because the Runnable cannot throw them.
                        PlatformUI.getWorkbench().getProgressService().run(true, true, job);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    // null when the job gave no file.
                    result[0] = job.getFile() == null ? null : job.getFile().getPath();
                }
            }
        });
        return result[0];
    }
}
