/*
 * Preference page listing Java elements to highlight in a check-box table, with their names and
 * colours. Elements are added through Browse, which reads packages from chosen jar files and lets
 * the user pick some in a selection dialog. They are changed through Edit, which swaps the element
 * for the one the edit dialog returns. _highlighterDataList is the viewer's input, so each change
 * to it is followed by refresh, while setButtonStatus makes Edit and Remove follow the table
 * selection.
 */
package com.ibm.ac.info.analyzer.internal.java.ui.preferences;

import com.ibm.ac.info.analyzer.internal.java.JavaElement;
import com.ibm.ac.info.analyzer.internal.java.PackageInfo;
import com.ibm.ac.info.analyzer.internal.java.ui.JavaElementSelectionCheckDialog;
import com.ibm.ac.info.analyzer.internal.java.utils.JarUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class JavaElementSelectionPreferencePage extends PreferencePage
        implements IWorkbenchPreferencePage {

    /**
     * Package-private; the anonymous listeners below and the refresh helper all work on this
     * viewer.
     */
    CheckboxTableViewer _hightlighterTableViewer;

    private Button _addButton;
    private Button _browseButton;
    private Button _editButton;
    private Button _removeButton;
    private Button _selectAllButton;
    private Button _deselectAllButton;
    
    /**
     * Null until loadConfig runs from createContents; setButtonStatus reads its size, so it has to
     * exist before a row can be selected.
     */
    private java.util.List<JavaElement> _highlighterDataList = null;

    public JavaElementSelectionPreferencePage() {
        super();
    }

    public JavaElementSelectionPreferencePage(String title) {
        super(title);
    }

    public JavaElementSelectionPreferencePage(String title, ImageDescriptor image) {
        super(title, image);
    }

    /**
     * Order matters: the listeners need the buttons made in createEntries, and loadConfig sets the
     * viewer input only after the content and label providers are in place.
     */
    protected Control createContents(Composite parent) {
        GridLayout layout = new GridLayout(2, false);
        parent.setLayout(layout);
        Group group = new Group(parent, SWT.SHADOW_IN);
        group.setText("Highlighter setting");
        group.setLayout(layout);
        GridData gd = new GridData(GridData.FILL, GridData.FILL, true, true, 4, 1);
        group.setLayoutData(gd);
        createEntries(group);
        addAllListeners();
        loadConfig();
        return parent;
    }

    private void createEntries(Composite parent) {
        Label tableLabel = new Label(parent, SWT.NONE);
        GridData gd = new GridData();
        gd.horizontalSpan = 2;
        tableLabel.setText("Appearance colour:");
        tableLabel.setLayoutData(gd);
        // SWT.CHECK gives every row a check box that is separate from the SWT.MULTI row selection
        // that drives Edit and Remove.
        Table checkBoxTable = new Table(parent, SWT.CHECK | SWT.BORDER
                | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
        _hightlighterTableViewer = new CheckboxTableViewer(checkBoxTable);
        // The table fills the first layout column and spans two rows, leaving the second column to
        // the button group.
        GridData gd1 = new GridData(GridData.FILL_BOTH);
        gd1.horizontalSpan = 1;
        gd1.verticalSpan = 2;
        gd.verticalAlignment = SWT.TOP;
        gd1.grabExcessHorizontalSpace = true;
        _hightlighterTableViewer.getTable().setHeaderVisible(true);
        _hightlighterTableViewer.getControl().setLayoutData(gd1);
        String[] tableHeading = { "Name", "Foreground", "Background" };
        TableLayout tl = new TableLayout();
        // Three columns each get weight 50, so they share the table width equally.
        for (int i = 0; i < tableHeading.length; i++) {
            tl.addColumnData(new ColumnWeightData(50));
            TableColumn column = new TableColumn(_hightlighterTableViewer
                    .getTable(), i);
            column.setText(tableHeading[i]);
        }
        _hightlighterTableViewer.getTable().setLayout(tl);
        _hightlighterTableViewer.getTable().setLinesVisible(true);
        _hightlighterTableViewer
                .setContentProvider(new JavaHighlighterTableContentProvider());

        // The label provider needs the shell so it can load its icons for that display.
        _hightlighterTableViewer.setLabelProvider(new JavaHighlighterTableLabelProvider(
                this.getShell()));

        Composite buttonGroup = new Composite(parent, SWT.NONE);
        buttonGroup.setLayout(new GridLayout());
        _addButton = new Button(buttonGroup, SWT.PUSH);
        _addButton.setText("Add");
        gd = new GridData(SWT.LEFT,
                SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _addButton.setLayoutData(gd);

        _browseButton = new Button(buttonGroup, SWT.PUSH);
        _browseButton.setText("Browse");
        gd = new GridData(SWT.LEFT,
                SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _browseButton.setLayoutData(gd);

        _editButton = new Button(buttonGroup, SWT.PUSH);
        gd = new GridData(SWT.LEFT,
                SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _editButton.setText("Edit");
        // Edit and Remove start disabled; setButtonStatus enables them once a row is selected.
        _editButton.setEnabled(false);
        _editButton.setLayoutData(gd);

        _removeButton = new Button(buttonGroup, SWT.PUSH);
        gd = new GridData(SWT.LEFT,
                SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _removeButton.setText("Remove");
        _removeButton.setEnabled(false);
        _removeButton.setLayoutData(gd);

        _selectAllButton = new Button(buttonGroup, SWT.PUSH);
        gd = new GridData(SWT.LEFT,
                SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _selectAllButton.setText("Select All");
        _selectAllButton.setEnabled(true);
        _selectAllButton.setLayoutData(gd);

        _deselectAllButton = new Button(buttonGroup, SWT.PUSH);
        gd = new GridData(SWT.LEFT,
                SWT.TOP, false, false, 1, 1);
        gd.widthHint = 80;
        _deselectAllButton.setText("Deselect All");
        _deselectAllButton.setEnabled(true);
        _deselectAllButton.setLayoutData(gd);
    }

    private void addAllListeners() {
        _browseButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                try {
                    // An IOException from reading the jars is printed, and the list stays
                    // unchanged.
                    browseJavaElement();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        });

        _editButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                editJavaElement();
            }
        });

        _removeButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            }
        });

        _selectAllButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Only the check marks change, not the row selection.
                _hightlighterTableViewer.setAllChecked(true);
            }
        });

        _deselectAllButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                _hightlighterTableViewer.setAllChecked(false);
            }
        });

        // Every selection change, including clearing the selection, re-evaluates the button
        // states.
        _hightlighterTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                setButtonStatus();
            }
        });
    }

    /**
     * A non-empty selection enables Edit and Remove. An empty selection disables them, and enables
     * Add, only when the list is also empty; otherwise the buttons keep their previous state.
     */
    private void setButtonStatus() {
        Object[] obj = getSelection();
        if (obj.length > 0) {
            _editButton.setEnabled(true);
            _removeButton.setEnabled(true);
        } else if (_highlighterDataList.size() == 0) {
            _addButton.setEnabled(true);
            _editButton.setEnabled(false);
            _removeButton.setEnabled(false);
        }
    }

    /**
     * The viewer's selection is cast to StructuredSelection; the array holds the selected
     * JavaElements and is empty when no row is selected.
     */
    private Object[] getSelection() {
        StructuredSelection ss = (StructuredSelection) _hightlighterTableViewer
                .getSelection();
        return ss.toArray();
    }

    /**
     * Nothing is taken from the workbench; all set-up happens in createContents.
     */
    public void init(IWorkbench workbench) {
    }

    /**
     * Each call starts a new empty list; nothing is read from stored preferences here.
     */
    private void loadConfig() {
        _highlighterDataList = new ArrayList<JavaElement>();
        refresh();
    }

    /**
     * setInput hands the current list to the content provider, and refresh redraws the rows after
     * the list has been changed in place.
     */
    private void refresh() {
        _hightlighterTableViewer.setInput(_highlighterDataList);
        _hightlighterTableViewer.refresh();
    }

    protected void browseJavaElement() throws IOException {
        // SWT.MULTI lets several jars be chosen at once; open returns null when the dialog is
        // cancelled.
        FileDialog fileDialog = new FileDialog(getShell(), SWT.MULTI);
        String[] allowedExtensions = new String[] { "*.jar" };
        fileDialog.setFilterExtensions(allowedExtensions);
        if (fileDialog.open() != null) {
            String[] selectedFiles = fileDialog.getFileNames();
            String directoryName = fileDialog.getFilterPath();
            String[] absolutePaths = new String[selectedFiles.length];
            // Each path is the filter directory plus "/" plus the file name, e.g. "/opt/lib" and
            // "a.jar" give "/opt/lib/a.jar".
            for (int i = 0; i < selectedFiles.length; i++) {
                absolutePaths[i] = new StringBuffer(String.valueOf(directoryName)).append("/")
                        .append(selectedFiles[i]).toString();
            }
            PackageInfo[] packages = JarUtils.getPackages(absolutePaths, true);

            JavaElementSelectionCheckDialog classesDialog = new JavaElementSelectionCheckDialog(
                    this.getShell(), packages);
            if (classesDialog.open() == Dialog.OK) {
                JavaElement[] selectedElement = classesDialog.getJavaElement();
                for (int i = 0; i < selectedElement.length; i++) {
                    // contains compares with JavaElement.equals, so an element already listed is
                    // not added twice; new ones go to the end.
                    if (!_highlighterDataList.contains(selectedElement[i])) {
                        _highlighterDataList.add(selectedElement[i]);
                    }
                }
                refresh();
            }
        }
    }

    protected void editJavaElement() {
        
        // Only the first selected row is edited, even if several are selected.
        Object[] obj = getSelection();
        if (obj.length != 0) {
            
            JavaElement data = (JavaElement)getSelection()[0];
            String title = "Edit java element";
            AddEditJavaElementDialog dialog = new AddEditJavaElementDialog(getShell(), title, data);
            // The dialog builds a new element on OK (on Cancel it returns the one passed in), and it
            // takes the edited element's place in the list.
            dialog.open();
            // indexOf finds the edited element's slot by equals, and set replaces it there,
            // keeping the list order.
            _highlighterDataList.set(_highlighterDataList.indexOf(data), dialog.getNewJavaElement());
            refresh();
        }
    }
}
