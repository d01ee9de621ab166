package com.ibm.ac.nl.translator.internal.ui.views.browser;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;
import org.eclipse.swt.browser.OpenWindowListener;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.browser.WindowEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * View that shows the HTML output of a translation in an internal web browser. Its id is the
 * class name. A toolbar above the page holds the back, forward, stop and refresh buttons, a
 * combo of the visited addresses, a go button and a busy indicator; links that a page opens in a
 * new window go to the external browser.
 */
public class TranslatorBrowserView extends ViewPart implements IBrowserContainer {

	private Browser _browser;

	private Combo _urlCombo;

	private ToolItem _back;

	private ToolItem _forward;

	private ToolItem _stop;

	private ToolItem _refresh;

	private ProgressBar _busy;

	/**
	 * Builds the toolbar and the browser. When the platform has no browser engine the view shows
	 * the reason in place of the page.
	 */
	public void createPartControl(Composite parent) {
		// No margins or spacing, so the toolbar and the page sit flush with the view's edges.
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;
		parent.setLayout(layout);
		setTitleToolTip(Messages.WEB_BROWSER_TOOL_TIP);

		// The busy indicator is created last, because BrowserToolbarLayout pins the last child to
		// the right edge and stretches the combo.
		Composite toolbarComp = new Composite(parent, SWT.NONE);
		toolbarComp.setLayout(new BrowserToolbarLayout());
		toolbarComp.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		ToolBar navigation = new ToolBar(toolbarComp, SWT.FLAT);
		_back = createItem(navigation, Messages.PREVIOUS_PAGE_TOOL_TIP, ImageUtility.ENABLED_PREVIOUS,
				ImageUtility.DISABLED_PREVIOUS, ImageUtility.ONLOAD_PREVIOUS);
		_forward = createItem(navigation, Messages.FORWARD_TOOL_TIP, ImageUtility.ENABLED_NEXT,
				ImageUtility.DISABLED_NEXT, ImageUtility.ONLOAD_NEXT);
		_stop = createItem(navigation, Messages.STOP_TOOL_TIP, ImageUtility.ENABLED_STOP,
				ImageUtility.DISABLED_STOP, ImageUtility.ONLOAD_STOP);
		_refresh = createItem(navigation, Messages.REFRESH_TOOL_TIP, ImageUtility.ENABLED_REFRESH,
				ImageUtility.DISABLED_REFRESH, ImageUtility.ONLOAD_REFRESH);

		_urlCombo = new Combo(toolbarComp, SWT.DROP_DOWN);

		ToolBar goBar = new ToolBar(toolbarComp, SWT.FLAT);
		ToolItem go = createItem(goBar, Messages.GO_TO_SELECTED_URL_TOOL_TIP, ImageUtility.ENABLED_GO,
				ImageUtility.DISABLED_GO, ImageUtility.ONLOAD_GO);

		_busy = new ProgressBar(toolbarComp, SWT.INDETERMINATE);
		_busy.setVisible(false);

		try {
			_browser = new Browser(parent, SWT.NONE);
		} catch (SWTError e) {
			// No browser engine is installed: the reason is shown and the toolbar stays disabled.
			Label error = new Label(parent, SWT.WRAP);
			error.setText(e.getMessage());
			error.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			setEnabled(false, _back, _forward, _stop, _refresh, go);
			_urlCombo.setEnabled(false);
			// Returning before addListeners leaves _browser null, and setURL and setFocus check
			// for that.
			return;
		}
		_browser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Back, forward and stop start disabled, and the location and progress listeners enable
		// them. Refresh and go stay enabled.
		setEnabled(false, _back, _forward, _stop);
		addListeners(go);
	}

	private ToolItem createItem(ToolBar bar, String toolTip, String enabledKey, String disabledKey, String hotKey) {
		ToolItem item = new ToolItem(bar, SWT.PUSH);
		item.setToolTipText(toolTip);
		Image image = ImageUtility.getImageFromImageRegistry(enabledKey);
		if (image != null) {
			item.setImage(image);
		} else {
			// Without an image the button would have no size, so its tooltip becomes its text.
			item.setText(toolTip);
		}
		// The disabled and hot images may be null when the registry has no entry, and then the
		// button keeps its default look.
		item.setDisabledImage(ImageUtility.getImageFromImageRegistry(disabledKey));
		item.setHotImage(ImageUtility.getImageFromImageRegistry(hotKey));
		return item;
	}

	private static void setEnabled(boolean enabled, ToolItem... items) {
		for (int i = 0; i < items.length; i++) {
			items[i].setEnabled(enabled);
		}
	}

	private void addListeners(ToolItem go) {
		_back.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				_browser.back();
			}
		});
		_forward.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				_browser.forward();
			}
		});
		_stop.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				_browser.stop();
			}
		});
		_refresh.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				_browser.refresh();
			}
		});
		go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setURL(_urlCombo.getText());
			}
		});
		// Enter in the combo, or picking a visited address, opens that address.
		_urlCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				setURL(_urlCombo.getText());
			}

			public void widgetSelected(SelectionEvent e) {
				// The index is -1 when no list entry is selected, and nothing is opened then.
				int index = _urlCombo.getSelectionIndex();
				if (index > -1) {
					setURL(_urlCombo.getItem(index));
				}
			}
		});
		_browser.addLocationListener(new LocationListener() {
			public void changing(LocationEvent event) {
			}

			public void changed(LocationEvent event) {
				// Only a top-level navigation changes the address shown, so loading a frame does
				// not replace the page's address.
				if (event.top) {
					_urlCombo.setText(event.location);
				}
				// Back and forward follow the browser's history after every location change.
				_back.setEnabled(_browser.isBackEnabled());
				_forward.setEnabled(_browser.isForwardEnabled());
			}
		});
		_browser.addProgressListener(new ProgressListener() {
			public void changed(ProgressEvent event) {
				// total 0 means the size is unknown, so the page counts as busy. With 3 of 10 it
				// is busy; with 10 of 10 it is not.
				setBusy(event.total == 0 || event.current < event.total);
			}

			public void completed(ProgressEvent event) {
				setBusy(false);
			}
		});
		// A page that opens a new window (the links of the highlighted messages) gets a hidden
		// browser; the address it is sent to opens in the external browser instead.
		_browser.addOpenWindowListener(new OpenWindowListener() {
			public void open(WindowEvent event) {
				// The shell is never opened, so the target browser stays hidden. It lives only
				// until the first address it is asked to load.
				final Shell shell = new Shell(_browser.getShell());
				final Browser target = new Browser(shell, SWT.NONE);
				target.addLocationListener(new LocationListener() {
					public void changing(LocationEvent e) {
						// Cancelling keeps the page from loading in the hidden browser. Disposing
						// the shell also disposes the target browser.
						e.doit = false;
						openInExternalBrowser(e.location);
						shell.dispose();
					}

					public void changed(LocationEvent e) {
					}
				});
				// The new window's content goes to this hidden browser, whose location listener
				// catches the address.
				event.browser = target;
			}
		});
	}

	private void setBusy(boolean busy) {
		// Keeps setBusy from touching the bar once the view's widgets are disposed.
		if (_busy.isDisposed()) {
			return;
		}
		_busy.setVisible(busy);
		// Stop is enabled exactly while a page is loading.
		_stop.setEnabled(busy);
	}

	/**
	 * Shows the given address and keeps it in the combo's list of visited addresses.
	 */
	public void setURL(String url) {
		// Nothing happens without a browser engine or for a null or empty address.
		if (_browser == null || url == null || url.length() == 0) {
			return;
		}
		// A new address goes to the top of the list, and one already listed keeps its place, so
		// each address appears once.
		if (_urlCombo.indexOf(url) == -1) {
			_urlCombo.add(url, 0);
		}
		_urlCombo.setText(url);
		_browser.setUrl(url);
	}

	public void setFocus() {
		if (_browser != null) {
			_browser.setFocus();
		} else {
			// Without a browser the combo takes focus. It always exists here, because it is
			// created before the browser.
			_urlCombo.setFocus();
		}
	}

	public IActionBars getActionBars() {
		return getViewSite().getActionBars();
	}

	public void openInExternalBrowser(String link) {
		try {
			// An invalid URL, or an external browser that cannot open, is only printed to the
			// console and nothing is shown to the user.
			PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(new URL(link));
		} catch (PartInitException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the view from the page it is shown in.
	 */
	public boolean close() {
		// Always returns true; the result of hiding the view is not checked.
		getSite().getPage().hideView(this);
		return true;
	}
}
