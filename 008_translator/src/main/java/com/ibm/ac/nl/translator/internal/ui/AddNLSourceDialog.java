/*
 * A JFace dialog for choosing an NL source provider in a combo and filling in that provider's own
 * control, after which it builds an NLSourceWrapper from the choice. When opened with a wrapper it
 * works in edit mode: configureShell sets the mode flag, and createDialogArea builds the widgets
 * and then preselects the wrapper's provider and loads its field data. Each provider's control is
 * created once, cached by provider id, and shown through a StackLayout. Combo selection changes
 * and the control's data-modified events re-run validation, which enables OK and shows the error
 * text. Pressing OK builds a new wrapper, which callers then read through getNLSWrapper.
 */
package com.ibm.ac.nl.translator.internal.ui;

import com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl;
import com.ibm.ac.nl.translator.nlsource.IDataModifiedListener;
import com.ibm.ac.nl.translator.nlsource.INLSourceProvider;
import com.ibm.ac.nl.translator.nlsource.NLSourceProviderConfig;
import com.ibm.ac.nl.translator.nlsource.NLSourceProviderUtil;
import com.ibm.ac.nl.translator.nlsource.NLSourceWrapper;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class AddNLSourceDialog extends Dialog {

	private Label _lblErrMessage;
	private ComboViewer _extenstionSelector;
	private NLSourceProviderConfig _currentSelection;
	private Composite _customControlSection;
	private StackLayout _layout;
	/**
	 * Maps a provider id to its AnalyzerSourceControl, so switching providers back and forth
	 * reuses each control along with whatever was typed into it.
	 */
	private Map _customControlCache;
	private NLSourceWrapper _nlsWrapper;
	private boolean _isEditMode;
	/**
	 * Keeps the edited wrapper's selection flag so okPressed can copy it onto the wrapper it
	 * builds.
	 */
	private boolean _isWrapperSelected = false;

	/**
	 * Creates a new NLSource Add dialog
	 * @param parentShell the parent shell
	 */
	public AddNLSourceDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Creates a new NLSource Edit dialog
	 * @param parentShell the parent shell
	 * @param nlsWrapper the NLSource to be edited
	 */
	public AddNLSourceDialog(Shell parentShell, NLSourceWrapper nlsWrapper) {
		super(parentShell);
		_nlsWrapper = nlsWrapper;
	}
	/**
	 * Creates a new NLSource Add dialog
	 * @param parentShell the provider of the parent shell
	 */
	public AddNLSourceDialog(IShellProvider parentShell) {
		super(parentShell);
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// JFace calls configureShell before createDialogArea, so _isEditMode is already set when
		// the dialog area decides whether to load existing data.
		if(_nlsWrapper == null) {
			newShell.setText(Messages.ADD_NLS_SOURCE);
			_isEditMode = false;
		} else {
			newShell.setText(Messages.EDIT_NLS_SOURCE);
			_isEditMode = true;
			_isWrapperSelected = _nlsWrapper.isSelected();
		}
		// The dialog always opens at a fixed 640 by 480 pixels.
		newShell.setSize(640, 480);
	}

	protected Control createDialogArea(Composite parent) {
		Control baseControl = super.createDialogArea(parent);
		
		_lblErrMessage = new Label((Composite)baseControl, SWT.NONE);
		_lblErrMessage.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1));
	
		Composite selectionComposite = new Composite((Composite)baseControl, SWT.NONE);
		selectionComposite.setLayout(new GridLayout(2, false));
		GridData gd = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		selectionComposite.setLayoutData(gd);
		
		Label lblNLSource = new Label(selectionComposite, SWT.READ_ONLY);
		lblNLSource.setText(Messages.SELECT_NLS_PROVIDER);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		lblNLSource.setLayoutData(gd);
	
		_extenstionSelector = new ComboViewer(selectionComposite, SWT.BORDER | SWT.READ_ONLY);
		gd = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1);
		_extenstionSelector.getCombo().setLayoutData(gd);
		_extenstionSelector.setLabelProvider(new NLSPLabelProvider());
		_extenstionSelector.setContentProvider(new NLSPContentProvider());
		_extenstionSelector.setInput(NLSourceProviderUtil.getExtensions());

		_customControlSection = new Composite((Composite)baseControl, SWT.NONE);
		_layout = new StackLayout();
		_customControlSection.setLayout(_layout);
		_customControlSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		_customControlCache = new HashMap();
		
		addListeners();
		
		// In add mode nothing is preselected, so the stacked section stays empty until the user
		// picks a provider.
		if(_isEditMode) {
			initializeData();
		}
		
		return baseControl;
	}
	
	private void initializeData() {
		NLSourceProviderConfig[] allConfig = NLSourceProviderUtil.getExtensions();
		for(int i = 0; i < allConfig.length; i++) {
			// Providers are matched by id; if none matches, nothing is selected and the provider's
			// data is not loaded.
			if(allConfig[i].getId().equals(_nlsWrapper.getId())) {
				setSelection(allConfig[i]);
				// setSelection fires the combo listener, which creates, caches and shows the
				// control, so this call gets that same cached control and fills it with the
				// wrapper's field data.
				getAnalyzerSourceControl(_currentSelection).setInput(_nlsWrapper.getFieldData());
				break;
			}
		}
	}
	
	private void setSelection(NLSourceProviderConfig selection) {
		_currentSelection = selection;
		_extenstionSelector.setSelection(new StructuredSelection(selection), true);
	}
	
	/**
	 * In add mode OK stays disabled until a provider is chosen and its control validates; in edit
	 * mode it starts enabled.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		if(_isEditMode){
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		} else {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
	}
	
	private AnalyzerSourceControl getAnalyzerSourceControl(NLSourceProviderConfig config) {
		AnalyzerSourceControl control = null;
		control = (AnalyzerSourceControl)_customControlCache.get(config.getId());
		if(control == null) {
			// The provider creates its control as a child of the stacked section, and that control
			// only becomes visible once it is made the top control.
			final AnalyzerSourceControl analyzerSourceControl = config.getNLSourceProvider().getAnalyzerSourceControl(_customControlSection);
			analyzerSourceControl.addDataModifiedListener(new IDataModifiedListener() {
				// An error passed in by the control wins; otherwise the control's own validate()
				// decides, and null means valid, so the message becomes "" to clear the label.
				public void dataModified(String key, Object value, String errMsg) {
					boolean errorExists = false;
					if(errMsg != null) {
						errorExists = true;
					} else {
						errMsg = analyzerSourceControl.validate();
						if(errMsg != null) {
							errorExists = true;
						} else {
							errMsg = "";
							errorExists = false;
						}
					}
					// The OK button can be null when validation runs during createDialogArea,
					// before the button bar exists, so the button and the label are only updated
					// once it does.
					Button ok = getButton(IDialogConstants.OK_ID);
					if(ok != null) {
						ok.setEnabled(!errorExists);
						_lblErrMessage.setText(errMsg);
					}
				}
			});
			control = analyzerSourceControl;
			_customControlCache.put(config.getId(), control);
		}
		return control;
	}
	
	/**
	 * Applies the same rule as the data-modified listener when the user switches providers, using
	 * only the control's validate() result.
	 */
	private void validate() {
		String errMsg = getAnalyzerSourceControl(_currentSelection).validate();
		boolean errorExists = false;
		if(errMsg != null) {
			errorExists = true;
		} else {
			errMsg = "";
			errorExists = false;
		}
		Button ok = getButton(IDialogConstants.OK_ID);
		if(ok != null) {
			ok.setEnabled(!errorExists);
			_lblErrMessage.setText(errMsg);
		}
	}
	
	private void addListeners() {
		_extenstionSelector.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if (!event.getSelection().isEmpty()) {
					Object sel = ((IStructuredSelection) event.getSelection()).getFirstElement();

					if (sel instanceof NLSourceProviderConfig) {
						_currentSelection = (NLSourceProviderConfig) sel;
						AnalyzerSourceControl control = getAnalyzerSourceControl(_currentSelection); 
						// Setting topControl does nothing visible until layout() is called on the
						// stacked section.
						_layout.topControl = control;
						_customControlSection.layout();
						validate();
					}
				}
			}
		});
	}
	
	/**
	 * Builds a new wrapper instead of changing the edited one; new sources start selected and
	 * edited ones keep their earlier flag. Any exception, including one from loadSearchMap, is
	 * shown in an error dialog and the dialog stays open.
	 */
	protected void okPressed() {
		try {
			String id = null;
			String name = null;
			INLSourceProvider provider = null;
			Map fieldData = null;
			id = _currentSelection.getId();
			name = _currentSelection.getName();
			provider = _currentSelection.getNLSourceProvider();
			fieldData = getAnalyzerSourceControl(_currentSelection).getInput();
			_nlsWrapper = new NLSourceWrapper(id, name, provider, fieldData);
			_nlsWrapper.loadSearchMap();
			if(_isEditMode) {
				_nlsWrapper.setSelection(_isWrapperSelected);
			} else {
				_nlsWrapper.setSelection(true);
			}
			setReturnCode(IDialogConstants.OK_ID);
			close();
		} catch (Exception e) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.TITLE, e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads from the wrapper built on OK, or from the wrapper passed in for editing if OK was
	 * never pressed.
	 */
	public String getNLSourceProviderIdentification() {
		return _nlsWrapper.getDisplayString();
	}
	
	public NLSourceWrapper getNLSWrapper() {
		return _nlsWrapper;
	}
	
	private static class NLSPLabelProvider extends LabelProvider {
		public String getText(Object element) {
			String text = "";
			if (element != null && element instanceof NLSourceProviderConfig) {
				text = ((NLSourceProviderConfig)element).getName();
			}
			return text;
		}
	}
	
	/**
	 * Returns the NLSourceProviderConfig array input as the combo's items; any other input yields
	 * null.
	 */
	private class NLSPContentProvider implements IStructuredContentProvider {
	
		public Object[] getElements(Object inputElement) {
			Object[] elements = null;
			if (inputElement instanceof NLSourceProviderConfig[]) {
				elements = (NLSourceProviderConfig[]) inputElement;
			}
			return elements;
		}
	
		public void dispose() {
			//no use
		}
	
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			//no use
		}
	}
}
