/*
 * Collects a page URL, a record pattern, a message pattern and two colors, then on OK parses the
 * page and turns every parsed key and message into an HTMLElement. The Browse button fills the URL
 * field from a file chooser, and the listeners on the two pattern fields keep OK disabled while
 * both are empty. okPressed runs ParseHTMLPage under the workbench progress service and gives each
 * element the chosen colors. It then wraps the list with the URL in a URLElement, which
 * getURLElement returns once the dialog has closed with OK.
 */
package com.ibm.ac.info.analyzer.internal.html;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class AddHTMLElementDialog extends Dialog{

	/**
	 * Stays null until okPressed completes, so callers should read it only after the dialog
	 * returns OK.
	 */
	private URLElement _urlElement;
	private String _title;
	private Text _recordpattern;
	private Text _messagePattern;
	private Text _url;
	private Button _browse;
	private ColorSelector _backgroundColor;
	private ColorSelector _foregroundcolor;
	/**
	 * Receives one HTMLElement per parsed message in okPressed before being handed to the
	 * URLElement.
	 */
	private List _HTMLElementsList = new ArrayList();
	

	public AddHTMLElementDialog(Shell parentShell, String title,
			HTMLElement textElement) {
		super(parentShell);
		_title = title;
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		this.setShellStyle(this.getShellStyle() | SWT.RESIZE);
		shell.setText(_title);
		shell.setSize(600, 300);
	}

	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);

		// OK starts disabled; the pattern listeners enable it once either pattern field has text.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}

	protected Control createDialogArea(Composite parent) {

		Composite container = (Composite) super.createDialogArea(parent);

		// Four columns: a label, a field spanning two columns, and a last cell holding the Browse
		// button or a blank filler.
		GridLayout layout = new GridLayout(4, false);
		container.setLayout(layout);
		
		
		Label uriLabel = new Label(container, SWT.NONE);
		uriLabel.setText(Messages.URI_LABEL);
		uriLabel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, false, false, 1, 1));
		
		_url = new Text(container, SWT.BORDER);
		_url.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,false, 2, 1));
		
		_browse = new Button(container,SWT.PUSH);
		GridData gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 80;
		_browse.setLayoutData(gd);
		_browse.setText(Messages.BROWSE_LABEL);
		
		Label patternLabel = new Label(container, SWT.NONE);
		patternLabel.setText(Messages.PATTERN_LABEL);
		patternLabel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, false, false, 1, 1));
		
		_recordpattern = new Text(container, SWT.BORDER);
		_recordpattern.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,false, 2, 1));
		
		// The filler takes the fourth cell so the next label begins a new row.
		Label blank = new Label(container, SWT.NONE);
		blank.setLayoutData(new GridData());
		
		Label replaceLabel = new Label(container, SWT.NONE);
		replaceLabel.setText(Messages.MESSAGE_PATTERN_LABEL);
		replaceLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1));
		
		_messagePattern = new Text(container, SWT.BORDER);
		_messagePattern.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,false, 2, 1));
		
		blank = new Label(container, SWT.NONE);
		blank.setLayoutData(new GridData());
				
		Label foregroundColorLabel = new Label(container, SWT.NONE);
		gd = new GridData();
		foregroundColorLabel.setText(Messages.SELECT_FOREGROUND);
		foregroundColorLabel.setLayoutData(gd);
				
		_foregroundcolor = new ColorSelector(container);		
		// Spanning the other three columns puts each color selector on a row of its own.
		gd = new GridData(SWT.BEGINNING,SWT.BEGINNING,false,false,3,1);
		_foregroundcolor.getButton().setLayoutData(gd);

		Label backgroundColorLabel = new Label(container, SWT.NONE);
		gd = new GridData();
		backgroundColorLabel.setText(Messages.SELECT_BACKGROUND);
		backgroundColorLabel.setLayoutData(gd);
		
		_backgroundColor = new ColorSelector(container);
		gd = new GridData(SWT.BEGINNING,SWT.BEGINNING,false,false,3,1);
		_backgroundColor.getButton().setLayoutData(gd);
		
		
		
		addAllListeners();

		return container;
	}

	private void addAllListeners(){
		_recordpattern.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// Only the pattern fields are checked; an empty URL still enables OK, and building
				// the URL in okPressed then throws and is reported by the error dialog there.
				if(_recordpattern.getText().length()==0 && _messagePattern.getText().length()==0)
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				else
					getButton(IDialogConstants.OK_ID).setEnabled(true);
			}

		});
		
		_messagePattern.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				if(_recordpattern.getText().length()==0 && _messagePattern.getText().length()==0)
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				else
					getButton(IDialogConstants.OK_ID).setEnabled(true);
			}

		});
		
		_browse.addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				
				FileDialog fileDialog = new FileDialog(getShell());
				fileDialog.setText(Messages.BROWSE_TO_CATALOG);
				String path = fileDialog.open();
				// the dialog returns null when cancelled
				if (path == null)
					return;
				File file = new File(path);
					try {
						// The chosen path becomes a file URL in the URL field; if the conversion
						// throws, the field keeps its previous text.
						_url.setText(file.toURL().toString());
					} catch (MalformedURLException e1) {
						
					}
			}
			
		});
	}

	protected void okPressed() {
		try{
		// A malformed URL text throws here and is caught at the end, showing the message and
		// leaving the dialog open.
		ParseHTMLPage parsehtmlPage = new ParseHTMLPage(_recordpattern.getText(),_messagePattern.getText(),new URL(_url.getText()));
		try {
			// Runs in the UI thread (fork false) and can be cancelled; a failure shows an error and
			// a cancel keeps the dialog open, neither reaching the read below.
			PlatformUI.getWorkbench().getProgressService().run(false,true, parsehtmlPage);
		} catch (InvocationTargetException e) {
			MessageDialog.openError(getShell(),"Error", e.getTargetException().getMessage());
			return;
		} catch (InterruptedException e) {
			return;
		}
		
		// Keys and values are read as Strings; each pair becomes one element.
		Map msgs = parsehtmlPage.getMessage();
		
		Iterator itKeys = msgs.keySet().iterator();
		
		while(itKeys.hasNext()){
			
			String key = (String) itKeys.next();
			String msg = (String) msgs.get(key);
			HTMLElement _HTMLElement = new HTMLElement(key,msg);
			// Every element from this page gets the same pair of colors as currently selected.
			RGB foreground = _foregroundcolor.getColorValue();
			RGB background = _backgroundColor.getColorValue();
			_HTMLElement.setBackgroundColor(background);
			_HTMLElement.setForegroundColor(foreground);
			_HTMLElementsList.add(_HTMLElement);
		}
		
		// The URL is parsed again from the same text, which already succeeded above;
		// super.okPressed closes the dialog only after the element exists.
		_urlElement = new URLElement(_HTMLElementsList,new URL(_url.getText()));
		super.okPressed();
		}
		catch (Exception e){
			// Any exception thrown above shows its message and skips super.okPressed, so the
			// dialog stays open for another try.
			MessageDialog.openError(getShell(),"Error", e.getMessage());
		}
	}

	/**
	 * Null if the dialog was cancelled or OK never completed.
	 */
	public URLElement getURLElement() {
		return _urlElement;
	}
}
