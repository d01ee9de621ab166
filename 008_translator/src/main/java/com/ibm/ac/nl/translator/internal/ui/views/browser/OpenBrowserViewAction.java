/*
 * Opens one URL, fixed at construction, either in the translator browser view of the active page
 * or in the workbench's external browser. run moves the work onto the display thread, and openView
 * reuses an open view by activating it or shows a new one.
 */
package com.ibm.ac.nl.translator.internal.ui.views.browser;

import java.net.URL;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class OpenBrowserViewAction 
{
	private URL url = null;
	private boolean _isInternal = true;
	
	public OpenBrowserViewAction(URL url, boolean isInternal) {
		_isInternal = isInternal;
		this.url = url;
	}
	
	/**
	 * Opens the URL on the display thread, either in the translator browser
	 * view or in the external browser.
	 */
	public void run() {
		IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench == null) {
			return;
		}
		
		Display display = workbench.getDisplay();
		// syncExec blocks the caller until openView has finished on the UI thread.
		display.syncExec(new Runnable() {
			public void run() {
				openView();
			}
		});
	}
	
	private void openView()
	{
	  if(_isInternal)
	  {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		TranslatorBrowserView view = (TranslatorBrowserView) page.findView("com.ibm.ac.nl.translator.internal.ui.views.browser.TranslatorBrowserView"); //$NON-NLS-1$
	    if (view == null) {
		  try {
		    view = (TranslatorBrowserView) page.showView("com.ibm.ac.nl.translator.internal.ui.views.browser.TranslatorBrowserView"); //$NON-NLS-1$
		  } catch (PartInitException e) {
		    e.printStackTrace();
		  }
	    }
		else
		{
			page.activate(view);
		}
		// If showView threw, the view is still null and the URL is dropped after the stack trace.
		if (view == null) {
			return;
		}
		view.setURL(url.toString());
	  }
	  else
	  {
			try {
				PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(url);
			} catch (PartInitException e) {
				e.printStackTrace();
			}
	  }
	}
}
