/*
 * Translates one log file as a progress-reporting operation. The input is read in the source
 * encoding, a search tree is built from the property strings, and the search Engine writes the
 * translated output in the target encoding through a writer that can split it into several files.
 * The engine's progress reaches the monitor on the UI thread. Afterwards getFile returns the
 * written file, and in HTML mode outside preview that file is also opened in a browser.
 */
package com.ibm.ac.nl.translator.internal.ui;

import com.ibm.ac.info.search.Engine;
import com.ibm.ac.info.search.IProgressListener;
import com.ibm.ac.info.search.Node;
import com.ibm.ac.nl.translator.config.TranslatorConfig;
import com.ibm.ac.nl.translator.internal.ui.views.browser.OpenBrowserViewAction;
import com.ibm.ac.nl.translator.internal.utils.BufferedSplitFileWriter;
import com.ibm.ac.nl.translator.internal.utils.NLPropertyTreeBuilder;
import com.ibm.ac.nl.translator.internal.utils.PostProcessor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;

public class TranslationJob  implements IRunnableWithProgress {

	private String fileName;
	private String sourceEncoding;
	private String targetEncoding;
	private String outputPath;
	private Map propertyStrings;
	private TranslatorConfig _translatorConfig;
	private File outputFile;
	private boolean _isPreview;
	
	public TranslationJob (String fileName, String sourceEncoding, String targetEncoding, 
			String outputPath, Map propertyStrings, boolean isPreview) {
		this.fileName = fileName;
		this.sourceEncoding  = sourceEncoding;
		this.targetEncoding = targetEncoding;
		this.outputPath = outputPath;
		this.propertyStrings = propertyStrings;
		_translatorConfig = TranslatorConfig.getInstance();
		_isPreview = isPreview;
	}
	
	/**
	 * Every exception is printed and handed to the caller as an InvocationTargetException;
	 * getFile then returns null.
	 */
	public void run(final IProgressMonitor monitor) throws InvocationTargetException {
		
		// beginTask and worked are posted with Display.asyncExec so the engine can report from a
		// non-UI thread, and isCancelled lets the engine poll the monitor for cancellation.
		IProgressListener listener = new IProgressListener() {
			private int _totalWork;
			public void subTaskStarted(String taskName) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						monitor.beginTask(Messages.ANALYZING, _totalWork);
					}
				});
			}
			public void workCompleted() {
				monitor.done();
			}
			public void workDone(final int unitsWorked) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						monitor.worked(unitsWorked);
					}
				});
			}
			public void workStarted(int totalUnits) {
				// The total is stored so that a later subTaskStarted restarts the task with the
				// same amount of work.
				_totalWork =  totalUnits;
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						monitor.beginTask(Messages.ANALYZING, _totalWork);
					}
				});
			}
			public boolean isCancelled() {
				return monitor.isCanceled();
			}
		};
		
		try {
			FileInputStream inputStream = new FileInputStream(
					new File(fileName));
			InputStreamReader reader = new InputStreamReader(
					inputStream, sourceEncoding);
			BufferedReader buffReader = new BufferedReader(reader, 65536);

			// A preview always produces HTML and, as set just below, is never split.
			boolean isHTML = _translatorConfig.isHTMLMode() || _isPreview;
			int splits = _translatorConfig.getnumberOfLinesForFile();

			// -1 means the output is not split
			if (!_translatorConfig.isSplitFile() || _isPreview)
				splits = -1;

			BufferedSplitFileWriter bufferWriter = new BufferedSplitFileWriter(
					outputPath + File.separatorChar + new File(fileName).getName(),
					splits, 65536, isHTML, targetEncoding);

			Node root = NLPropertyTreeBuilder.buildTree(propertyStrings);
			Engine engine = Engine.getInstance(root);

			engine.setMaxBufferSize(_translatorConfig.getEngineBufferSize());
			engine.setWildcardTimeout(_translatorConfig.getWildcardTimeout());
			engine.setListener(listener);

			engine.setReader(buffReader);
			engine.setWriter(bufferWriter);
			engine.setPostProcessor(new PostProcessor(isHTML));

			// Total work is set to the input file's length in bytes before processing begins.
			listener.workStarted((int)new File(fileName).length());
			engine.process();
			listener.workCompleted();

			// The writer has to be flushed and closed before its file path is read for the output
			// file and the browser.
			buffReader.close();
			reader.close();
			inputStream.close();
			bufferWriter.flush();
			bufferWriter.close();
			outputFile = new File(bufferWriter.getFilePath());

			if (isHTML && !_isPreview) //a preview doesn't launch the browser
				openBrowser(outputFile);

		} catch (Exception e) {
			e.printStackTrace();
			// Wraps the failure so the runnable's caller receives it; outputFile stays null.
			throw new InvocationTargetException(e);
		}
	}
	
	/**
	 * Opens the file URL in either the internal or an external browser, as the translator
	 * configuration chooses.
	 */
	private void openBrowser(File indexHtml) throws MalformedURLException {
		OpenBrowserViewAction action = new OpenBrowserViewAction(indexHtml.toURL(), _translatorConfig.isInternalBrowser());
		action.run();
	}
	
	public File getFile() {
		return outputFile;
	}
}
