/*
 * Builds a preference page that shows analyzer sources in a checkbox table, with buttons to add,
 * edit, remove, check all and uncheck all. The field _analyzerSourceList holds the shared state.
 * loadConfig replaces it with the list from TranslatorConfig, and each button handler changes it
 * and then sets it again as the viewer input so the table redraws. Each check-box change is copied
 * into that wrapper's selection flag, so the wrappers, not the table, carry what gets saved. On OK
 * or Apply, updateConfig reads the viewer input and writes the count plus keys for each index into
 * the plugin's preference store. createContents must run before anything else, because it creates
 * the widgets that the listeners and loadConfig use.
 */
package com.ibm.ac.nl.translator.internal.ui.preferences;

import com.ibm.ac.nl.translator.config.TranslatorConfig;
import com.ibm.ac.nl.translator.internal.Activator;
import com.ibm.ac.nl.translator.internal.contentprovider.AnalyzerTableContentProvider;
import com.ibm.ac.nl.translator.internal.contentprovider.AnalyzerTableLabelProvider;
import com.ibm.ac.nl.translator.internal.ui.AddNLSourceDialog;
import com.ibm.ac.nl.translator.nlsource.NLSourceWrapper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page listing the analyzer sources. The number of sources is
 * stored under ANALYZER_SOURCE_SIZE, and each source at index i is stored as
 * i_ANALYZER_SOURCE_ID, i_ANALYZER_SOURCE_MAP and i_ANALYZER_IS_SELECTED.
 */
public class AnalyzerSourcePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

    /**
     * Its input is set again to _analyzerSourceList after loading, adding, editing and removing,
     * and that is how the rows are refreshed.
     */
    private CheckboxTableViewer _analyzerTableViewer;
    private Button _addButton;
    /**
     * Edit and remove start disabled; the selection listener turns them on only while a row is
     * selected.
     */
    private Button _editButton;
    private Button _removeButton;
    private Button _selectAllButton;
    private Button _deselectAllButton;
    /**
     * Raw list of NLSourceWrapper objects; createContents starts it empty, and loadConfig then
     * swaps in the list returned by TranslatorConfig.
     */
    private List _analyzerSourceList;
    /**
     * The keys for each entry are the index, an underscore and one of these constants, so the
     * second source's id is stored under "1_" + ANALYZER_SOURCE_ID.
     */
    public static final String ANALYZER_SOURCE_SIZE = "com.ibm.ac.nl.translator.internal.ui.preferences.analyzersource.size";
    public static final String ANALYZER_SOURCE_MAP = "com.ibm.ac.nl.translator.internal.ui.preferences.analyzersource.map";
    public static final String ANALYZER_SOURCE_ID = "com.ibm.ac.nl.translator.internal.ui.preferences.analyzersource.ID";
    public static final String ANALYZER_IS_SELECTED = "com.ibm.ac.nl.translator.internal.ui.preferences.analyzersource.selected";

    /**
	 * Creates analyzerSource preference page
	 */
    public AnalyzerSourcePreferencePage() {
        super();
    }

    /**
	 * Preferencepage with title
	 * 
	 * @param title
	 */
    public AnalyzerSourcePreferencePage(String title) {
        super(title);
    }

    /**
	 * Preference page with title and image
	 * 
	 * @param title
	 * @param image
	 */
    public AnalyzerSourcePreferencePage(String title, ImageDescriptor image) {
        super(title, image);
    }

    /**
	 * Creates the content of the page and associated it with the veriable
	 * parent.
	 */
    protected Control createContents( Composite parent ) {
        // Two columns of unequal width hold the table on the left and the button column on the
        // right.
        GridLayout layout = new GridLayout(2, false);
        parent.setLayout(layout);

        Group group = new Group(parent, SWT.SHADOW_IN);
        group.setText(Messages.ANALYZER_SETTINGS);
        group.setLayout(layout);
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1);

        group.setLayoutData(gd);

        // Keeps the field non-null until loadConfig replaces it a few lines later.
        _analyzerSourceList = new ArrayList();

        // create the table only for analyzer source
        createEntries(group);

        // This must come after createEntries, because the buttons and the viewer are still null
        // before it runs, and before loadConfig so the viewer is ready.
        addAllListeners();

        // loading the initial values
        loadConfig();

        // The parent composite itself becomes the page's control; no extra composite is made.
        return parent;
    }

    /**
	 * 
	 * Create analyzerSource table entries
	 */
    private void createEntries( Composite parent ) {
        // SWT.CHECK adds a check box to every row, and CheckboxTableViewer maps it to each
        // element's check state.
        Table checkBoxTable = new Table(parent, SWT.CHECK | SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
        _analyzerTableViewer = new CheckboxTableViewer(checkBoxTable);
        // The table spans two rows so the button column beside it can grow downward.
        GridData gd1 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2);

        _analyzerTableViewer.getTable().setHeaderVisible(true);
        _analyzerTableViewer.getControl().setLayoutData(gd1);

        String[] tableHeading = new String[] { Messages.ANALYZER_SOURCE };

        TableLayout tl = new TableLayout();

        // Adds one column per heading; there is a single heading here, so its weight of 50 gives
        // it the full width.
        for ( int i = 0; i < tableHeading.length; i++ ) {

            tl.addColumnData(new ColumnWeightData(50));
            TableColumn column = new TableColumn(_analyzerTableViewer.getTable(), i);

            column.setText(tableHeading[i]);

        }

        _analyzerTableViewer.getTable().setLayout(tl);

        _analyzerTableViewer.getTable().setLinesVisible(true);
        _analyzerTableViewer.setContentProvider(new AnalyzerTableContentProvider());
        _analyzerTableViewer.setLabelProvider(new AnalyzerTableLabelProvider());
        // A one-column GridLayout stacks the buttons vertically.
        Composite buttonGroup = new Composite(parent, SWT.NONE);
        buttonGroup.setLayout(new GridLayout());
        _addButton = new Button(buttonGroup, SWT.PUSH);
        _addButton.setText(Messages.ADD);

        GridData gd = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        // An 80-pixel width hint, repeated for every button, keeps them the same width.
        gd.widthHint = 80;
        _addButton.setLayoutData(gd);
        _editButton = new Button(buttonGroup, SWT.PUSH);
        gd = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _editButton.setText(Messages.EDIT);
        _editButton.setEnabled(false);
        _editButton.setLayoutData(gd);
        _removeButton = new Button(buttonGroup, SWT.PUSH);
        gd = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _removeButton.setText(Messages.REMOVE);
        _removeButton.setEnabled(false);
        _removeButton.setLayoutData(gd);
        _selectAllButton = new Button(buttonGroup, SWT.PUSH);
        gd = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _selectAllButton.setText(Messages.SELECT_ALL);
        // Always enabled; with an empty list the loop below runs zero times.
        _selectAllButton.setEnabled(true);
        _selectAllButton.setLayoutData(gd);
        _deselectAllButton = new Button(buttonGroup, SWT.PUSH);
        gd = new GridData(SWT.LEFT, SWT.BEGINNING, false, false, 1, 1);
        gd.widthHint = 80;
        _deselectAllButton.setText(Messages.DESELECT_ALL);
        _deselectAllButton.setEnabled(true);
        _deselectAllButton.setLayoutData(gd);
    }

    /**
	 * Add all listeners like,button listener,checkboxTabeViewer listener
	 */
    private void addAllListeners() {

        // Add button listener
        _addButton.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected( SelectionEvent e ) {
            }

            public void widgetSelected( SelectionEvent e ) {
                addAnalyzerSource();
            }

        });

        // Edit button listener
        _editButton.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected( SelectionEvent e ) {
            }

            public void widgetSelected( SelectionEvent e ) {
                editSelectedAnalyzerSource();
            }

        });
        // Remove button listener
        _removeButton.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected( SelectionEvent e ) {
            }

            public void widgetSelected( SelectionEvent e ) {
                removeSelectedAnalyzerSource();
            }

        });
        _selectAllButton.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected( SelectionEvent e ) {
            }

            public void widgetSelected( SelectionEvent e ) {

                // Checking boxes from code does not notify the check-state listener, so each
                // wrapper's flag is set by hand in the loop.
                _analyzerTableViewer.setAllChecked(true);

                for ( int i = 0; i < _analyzerSourceList.size(); i++ ) {

                    NLSourceWrapper wrpper = (NLSourceWrapper) _analyzerSourceList.get(i);
                    wrpper.setSelection(true);
                }

            }

        });
        _deselectAllButton.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected( SelectionEvent e ) {
            }

            public void widgetSelected( SelectionEvent e ) {

                _analyzerTableViewer.setAllChecked(false);

                for ( int i = 0; i < _analyzerSourceList.size(); i++ ) {

                    NLSourceWrapper wrpper = (NLSourceWrapper) _analyzerSourceList.get(i);
                    wrpper.setSelection(false);
                }

            }

        });

        // This listener helps to enable and disable the edit and remove button
        _analyzerTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            public void selectionChanged( SelectionChangedEvent event ) {
                // Row selection is separate from the check boxes; edit and remove act on the
                // selected row only.
                if ( _analyzerTableViewer.getSelection().isEmpty() ) {
                    _editButton.setEnabled(false);
                    _removeButton.setEnabled(false);
                } else {
                    _editButton.setEnabled(true);
                    _removeButton.setEnabled(true);
                }

            }

        });
        // this listener helps to, if table entry is selected or not for
        // translation
        _analyzerTableViewer.addCheckStateListener(new ICheckStateListener() {

            public void checkStateChanged( CheckStateChangedEvent event ) {
                // Keeps the wrapper's flag in step with the user's click; updateConfig saves this
                // flag, not the table state.
                NLSourceWrapper wrpper = (NLSourceWrapper) event.getElement();
                wrpper.setSelection(event.getChecked());
            }

        });
    }

    /**
	 * 
	 * Add the analyzerSource when user clieck on "ADD" button.
	 */
    private void addAnalyzerSource() {
        // Saved so the selection can be put back after the input is set again.
        ISelection selection = _analyzerTableViewer.getSelection();
        AddNLSourceDialog dlg = new AddNLSourceDialog(Display.getCurrent().getActiveShell());
        dlg.open();
        // A null result means there is nothing to add, and then the list and the table are left
        // unchanged.
        NLSourceWrapper nlsWrapper = dlg.getNLSWrapper();
        if ( nlsWrapper != null ) {
            _analyzerSourceList.add(nlsWrapper);
            _analyzerTableViewer.setInput(_analyzerSourceList);
        }
        _analyzerTableViewer.setSelection(selection);
        if ( nlsWrapper != null ) {
            // A newly added row starts unchecked, so its box is set from the wrapper's own flag.
            _analyzerTableViewer.setChecked(nlsWrapper, nlsWrapper.isSelected());
        }

    }

    /**
	 * Edit Button helps to edit already added analyzerSource
	 */
    private void editSelectedAnalyzerSource() {
        NLSourceWrapper nlsWrapper = getSelectedNLSource();
        // indexOf looks the entry up by equals; the dialog's result replaces it at the same
        // position, so the list order and the saved index keys stay as they were.
        int index = _analyzerSourceList.indexOf(nlsWrapper);
        AddNLSourceDialog dlg = new AddNLSourceDialog(Display.getCurrent().getActiveShell(), nlsWrapper);
        dlg.open();
        nlsWrapper = dlg.getNLSWrapper();
        _analyzerSourceList.set(index, nlsWrapper);

        _analyzerTableViewer.setInput(_analyzerSourceList);
        // Restores the edited row's check box from its flag, since setting the input does not
        // carry check state over.
        _analyzerTableViewer.setChecked(nlsWrapper, nlsWrapper.isSelected());

    }

    /**
	 * Remove the already added analyzerSource
	 */
    private void removeSelectedAnalyzerSource() {
        NLSourceWrapper selectedWrapper = getSelectedNLSource();
        // Removes by object; every later entry shifts down one index and is saved under its new
        // index.
        _analyzerSourceList.remove(selectedWrapper);

        _analyzerTableViewer.setInput(_analyzerSourceList);
        // Clearing the selection fires the selection listener, which disables edit and remove
        // again.
        _analyzerTableViewer.setSelection(StructuredSelection.EMPTY);
    }

    /**
     * Returns the first selected element, or null when nothing is selected or the element is not a
     * wrapper.
     */
    private NLSourceWrapper getSelectedNLSource() {
        NLSourceWrapper selectedWrapper = null;
        if ( !_analyzerTableViewer.getSelection().isEmpty() ) {
            Object sel = ( (IStructuredSelection) _analyzerTableViewer.getSelection() ).getFirstElement();
            if ( sel instanceof NLSourceWrapper ) {
                selectedWrapper = (NLSourceWrapper) sel;
            }
        }
        return selectedWrapper;
    }

    /**
	 * @see IWorkbenchPreferencePage#init(IWorkbench)
	 */
    public void init( IWorkbench workbench ) {
    }

    /**
	 * @see PreferencePage#performApply()
	 */
    protected void performApply() {
        updateConfig();
        // Disables Apply after saving until the base page turns it on again.
        getApplyButton().setEnabled(false);
        super.performApply();
    }

    /**
	 * @see IPreferencePage#performDefaults()
	 */
    protected void performDefaults() {
        super.performDefaults();
    }

    /**
	 * @see IPreferencePage#performOk()
	 */
    public boolean performOk() {
        // Writes the store before the base class completes OK.
        updateConfig();
        return super.performOk();
    }

    /** Set the value in preference store */
    private void updateConfig() {
        // This is the same list as _analyzerSourceList, because every change sets it as the input
        // again.
        List nlsWrapperList = (List) _analyzerTableViewer.getInput();
        IPreferenceStore _preferenceStore = Activator.getDefault().getPreferenceStore();
        // The count is written first; with three sources it stores 3 and the keys for indices 0, 1
        // and 2. Keys for higher indices from earlier saves are not touched.
        _preferenceStore.setValue(ANALYZER_SOURCE_SIZE, nlsWrapperList.size());
        for ( int i = 0; i < nlsWrapperList.size(); i++ ) {
            NLSourceWrapper wrapper = (NLSourceWrapper) nlsWrapperList.get(i);
            _preferenceStore.setValue(i + "_" + ANALYZER_SOURCE_ID, wrapper.getId());
            _preferenceStore.setValue(i + "_" + ANALYZER_SOURCE_MAP, wrapper.getSerializedMap());
            _preferenceStore.setValue(i + "_" + ANALYZER_IS_SELECTED, wrapper.isSelected());

        }

    }

    private void loadConfig() {
        // Replaces the empty list from createContents with the sources read through
        // TranslatorConfig.
        _analyzerSourceList = TranslatorConfig.getInstance().getAnalyzerSources();
        _analyzerTableViewer.setInput(_analyzerSourceList);
        for ( int i = 0; i < _analyzerSourceList.size(); i++ ) {
            NLSourceWrapper wrapper = (NLSourceWrapper) _analyzerSourceList.get(i);
            // Only checked entries need a call, because new input rows start unchecked.
            if ( wrapper.isSelected() )
                _analyzerTableViewer.setChecked(wrapper, true);
        }  
    }
}
