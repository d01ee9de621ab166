/*
 * Edits a list of URL elements, each holding HTML elements, plus a source name. setInput copies
 * the given list into _URLElementsDataList and shows it in a two-level tree through
 * HTMLTableContentProvider and one HTMLTableLabelProvider per column. getInput hands back that
 * list and the name text in a map. Add, edit and remove change the list or the selected element
 * and then call fireDataModified, as does every change to the name text. Tree selection drives the
 * enabled state of the edit and remove buttons. setInput, getInput and validate read the widgets,
 * so they work only after createControl has built them.
 */
package com.ibm.ac.info.analyzer.internal.html;

import com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Control showing the URL elements and their HTML elements in a tree.
 */
public class HTMLControl  extends AnalyzerSourceControl
{
	/**
	 * Tree viewer showing URL elements with their HTML elements as children.
	 */
	private TreeViewer _HTMLTreeViewer;
	// buttons
	private Button _addButton;
	private Button _editButton;
	private Button _removeButton;
	private Button _expandAllButton;
	private Button _collapseAllButton;
	
	// list to hold the URL elements.
	private List _URLElementsDataList = new ArrayList();

	/**
	 * Keys of the map passed through getInput and setInput: the URL element list under
	 * HTML_ELEMENTS_KEY, the name string under HTML_NAME_KEY.
	 */
	public static String HTML_ELEMENTS_KEY = "HTMLElements"; //$NON-NLS-1$
	public static String HTML_NAME_KEY = "HTMLNames"; //$NON-NLS-1$
	
	/**
	 * Name of the HTML source.
	 */
	private Text _HTMLName;	
	/**
	 * Kept in a field so removeHTMLElement can ask it for the URL element that holds a selected
	 * HTML element.
	 */
	private HTMLTableContentProvider _contentProvider;

	public HTMLControl (Composite parent, int style){
		super(parent,style);
		
	}
	
	protected void createControl(Composite parent)
	{
		// One GridLayout object is set on both the parent and the group, so a change to it affects
		// both.
		GridLayout layout = new GridLayout(2, false);
		parent.setLayout(layout);
		Group group = new Group(parent, SWT.SHADOW_IN);
		group.setText(Messages.SETTING);
		group.setLayout(layout);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true,true, 4,1);
		group.setLayoutData(gd);
		
		// The listeners refer to the buttons, tree and text field, so those widgets must be
		// created first.
		createEntries(group);
		addAllListeners();
	}
	
	/*
	 * Creates the name field, the tree and the control buttons.
	 * 
	 * @param parent Composite The parent control for these entries
	 */
	private void createEntries(Composite parent)
	{
		// label
		Label tableLabel = new Label(parent,SWT.NULL);
		GridData gd = new GridData();
		gd.horizontalSpan=2;
		tableLabel.setText(Messages.TOOL_TIP_NAME);
		tableLabel.setLayoutData(gd);

		_HTMLName = new Text(parent, SWT.BORDER);
		
		gd = new GridData(SWT.FILL, 0, true,false,3,1);
		_HTMLName.setLayoutData(gd);
		
		
		// tree viewer
		Tree checkBoxTable = new Tree(parent,SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		_HTMLTreeViewer = new TreeViewer(checkBoxTable);
		GridData gd1 = new GridData(GridData.FILL_BOTH);
		gd1.horizontalSpan = 1;
		gd1.verticalSpan = 2;
		gd.verticalAlignment = SWT.TOP;
		gd1.grabExcessHorizontalSpace = true;
		_HTMLTreeViewer.getTree().setHeaderVisible(true);
		_HTMLTreeViewer.getControl().setLayoutData(gd1);
				
		// The column index decides what HTMLTableLabelProvider shows: URL or record pattern at 0,
		// message pattern at 1, and the two colors at 2 and 3.
		String tableHeading[] = {Messages.PATTERN,Messages.MESSAGE,
				Messages.FOREGORUND,Messages.BACKGROUND};
		
		TableLayout tl = new TableLayout();
		for (int i=0;i<tableHeading.length;i++){
			// Each of the four columns gets weight 50, so they share the tree width equally.
			tl.addColumnData(new ColumnWeightData(50));
			TreeColumn column = new TreeColumn(_HTMLTreeViewer.getTree(), i);
		    column.setText(tableHeading[i]);
		    TreeViewerColumn viewerColumn = new TreeViewerColumn(_HTMLTreeViewer, column);
		    viewerColumn.setLabelProvider(new HTMLTableLabelProvider(i));
		}
		
		_contentProvider = new HTMLTableContentProvider();
		_HTMLTreeViewer.setContentProvider(_contentProvider);
		_HTMLTreeViewer.getTree().setLayout(tl);
		_HTMLTreeViewer.getTree().setLinesVisible(true);
		
		// control buttons
		Composite buttonGroup = new Composite(parent,SWT.NONE);
		buttonGroup.setLayout(new GridLayout());
		
		_addButton = new Button (buttonGroup, SWT.PUSH);
		_addButton.setText(Messages.ADD_LABEL);
		gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_addButton.setLayoutData(gd);

		_editButton = new Button (buttonGroup, SWT.PUSH);
	    gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
        _editButton.setText(Messages.EDIT_LABEL);
        // Edit and remove start disabled because nothing is selected yet; the selection listeners
        // enable them later.
        _editButton.setEnabled(false);
        _editButton.setLayoutData(gd);
        
        _removeButton= new Button (buttonGroup,SWT.PUSH);
        gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_removeButton.setText(Messages.REMOVE_LABEL); //$NON-NLS-1$
		_removeButton.setEnabled(false);
		_removeButton.setLayoutData(gd);
		
		_expandAllButton= new Button (buttonGroup,SWT.PUSH);
        gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_expandAllButton.setText(Messages.EXPAND_ALL); //$NON-NLS-1$
		_expandAllButton.setEnabled(true);
		_expandAllButton.setLayoutData(gd);
		
		_collapseAllButton= new Button (buttonGroup,SWT.PUSH);
        gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_collapseAllButton.setText(Messages.COLLAPSE_ALL); //$NON-NLS-1$
		_collapseAllButton.setEnabled(true);
		_collapseAllButton.setLayoutData(gd);
	}
	/*
	 * Add listeners to all the widgets.
	 */
	private void addAllListeners()
	{
		_addButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e)
			{	
				// The data modified event fires after the dialog closes, also when nothing was
				// added.
				addHTMLElement();
				fireDataModified();
			}
		});
		_editButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e)
			{	
				editHTMLElement();
				fireDataModified();
			}
		});
		_removeButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e)
			{	
				removeHTMLElement();
				fireDataModified();
			}
		});
        // Through setButtonStatus, edit is enabled only for exactly one selected item and remove
        // for at least one.
        _HTMLTreeViewer.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event)
			{	
				setButtonStatus();
			}
		});
        _HTMLName.addModifyListener(new ModifyListener(){
        	public void modifyText(ModifyEvent e)
        	{
        		fireDataModified();
        	}
        });
        _expandAllButton.addSelectionListener(new SelectionListener(){
        	public void widgetDefaultSelected(SelectionEvent e) {
        	}
        	public void widgetSelected(SelectionEvent e) {
        		_HTMLTreeViewer.expandAll();
        	}
        });
        _collapseAllButton.addSelectionListener(new SelectionListener(){
        	public void widgetDefaultSelected(SelectionEvent e) {
        	}
        	public void widgetSelected(SelectionEvent e) {
        		_HTMLTreeViewer.collapseAll();
        	}
        });
        // This listener is added after the one above, and JFace notifies listeners in the order
        // added, so its decision for the edit button wins. Edit is disabled when the first
        // selected item is a URL element and enabled otherwise.
        _HTMLTreeViewer.addSelectionChangedListener(new ISelectionChangedListener(){
        	public void selectionChanged(SelectionChangedEvent event)
        	{	
	        		Object[] obj = getSelection();
	        		if(obj.length != 0 && obj[0] instanceof URLElement){
	        			_editButton.setEnabled(false);
	        		}
	        		else{
	        			_editButton.setEnabled(true);
	        		}
        	}
        });
	}
	private void setButtonStatus()
	{	
		Object[] obj = getSelection();
        // Example: with two HTML elements selected, edit is disabled and remove is enabled.
        _editButton.setEnabled(obj.length == 1);
        _removeButton.setEnabled(obj.length > 0);
	}
	
	/**
	 * get the selection from the tree.
	 * @return Object Array of object which is selected in the tree
	 */
	private Object[] getSelection()
	{
		// A TreeViewer returns a TreeSelection, which is a StructuredSelection, so the cast holds.
		StructuredSelection ss = (StructuredSelection)_HTMLTreeViewer.getSelection();
		return ss.toArray();
	}
	/*
	 * Sets the URL element list as tree input and refreshes the tree.
	 */
	private void refresh()
	{	
		// The input is set again each time because setInput may have replaced the list object with
		// a new copy.
		_HTMLTreeViewer.setInput(_URLElementsDataList);
		_HTMLTreeViewer.refresh();
	}
	
	/**
	 * Add a URL element to the tree.
	 *  
	 */
	protected void addHTMLElement() {
	 	// if not null then add to the URL element list
	 	String title = Messages.ADD_HTML_ELEMENT;		
		AddHTMLElementDialog dialog = new AddHTMLElementDialog(new Shell(),title,null);
		dialog.open();	
		URLElement urlElement = dialog.getURLElement();
		// A null result leaves the list unchanged; the tree is refreshed either way.
		if (urlElement != null){
			_URLElementsDataList.add(urlElement);
		}
		refresh();
	}
	
	
	/**
	 * Edit the HTML element which is selected in the tree.
	 *  
	 */
	protected void editHTMLElement() {
	  	Object[] obj = getSelection();
        // Only the first selected item is edited, and only when it is an HTML element; a URL
        // element is ignored.
        if (obj.length != 0 && obj[0] instanceof HTMLElement){
        	EditHTMLElementDialog dialog = new EditHTMLElementDialog(getShell(),(HTMLElement)obj[0]);
        	// The selected HTML element object itself goes to the dialog; the tree is refreshed
        	// only when the dialog closes with OK.
        	if (dialog.open() == Dialog.OK) {
        		refresh();
        	}
        	
        }
	}
	/**
	 * Removes the first element selected in the tree.
	 */
	protected void removeHTMLElement() {
	  	Object[] obj = getSelection(); 
        // Only the first selected item is removed, although remove is enabled for several.
        // Removing a URL element drops it from the top-level list together with all its HTML
        // elements.
        if (obj.length != 0 && obj[0] instanceof URLElement){
        	_URLElementsDataList.remove(obj[0]);
        }else if (obj.length != 0 && obj[0] instanceof HTMLElement){  
        	// The parent comes from the content provider's map. The map is filled when the
        	// provider lists a URL element's children, which has happened for any HTML element
        	// shown in the tree.
        	URLElement element = ((URLElement)_contentProvider.getParent(obj[0]));
        	List list = element.getHTMLElementsList();
        	list.remove(obj[0]);
        }
        
        // The tree is fully expanded after every removal.
        _HTMLTreeViewer.expandAll();
        _HTMLTreeViewer.refresh();	    
    }
	
	public Map getInput(){
	    Map map = new HashMap();
	    // The stored list is the live one, not a copy, so later edits in this control show through
	    // the returned map.
	    map.put(HTML_ELEMENTS_KEY, _URLElementsDataList);
	    map.put(HTML_NAME_KEY, _HTMLName.getText());
	    return map;
	}
	
	public void setInput(Map input){
	    List list = (List) input.get(HTML_ELEMENTS_KEY);
	    // The copy is shallow. Adding or removing here leaves the caller's list alone, but the URL
	    // and HTML element objects are shared with the caller.
	    List clonedList= doCloning(list);
        _URLElementsDataList = clonedList;
        String name  =(String)input.get(HTML_NAME_KEY);
        _HTMLName.setText(name);
        refresh();
	}
	
	 /**
	  * listToBeCloned must not be null, because addAll throws NullPointerException on null. The
	  * map given to setInput must therefore hold a list under HTML_ELEMENTS_KEY.
	  */
	 private List doCloning(List listToBeCloned){
		List clonedList = new ArrayList();
		clonedList.addAll(listToBeCloned);
	    return clonedList;
	}
	/**
	 * Validates the entered data; returns an error message or the super class result.
	 */
	public String validate() {
	    // The list is checked before the name, so when both are empty only the element message is
	    // returned.
	    if (_URLElementsDataList == null
	            || _URLElementsDataList.size() == 0)
		{
	        return Messages.TEXT_ELEMENT_MUST_SPECIFY;
		}
		
		if (_HTMLName.getText() == null
		        || _HTMLName.getText().trim().length() == 0)
		{
			return Messages.NAME_MUST_SPECIFY;
		}        
		
		// Only when both checks pass does the superclass validation run and decide the result.
		return super.validate();
	}
	/*
	 * Dispatches the data modified event.
	 */
	final void fireDataModified()
	{
		// Shared by the add, edit and remove actions and by the name field's modify listener.
		fireDataModified(null,null,null);
	}
	
}
