/*
 * Builds an SWT settings panel where the user names a text-replacement set and edits a table of
 * TextElement rows with Add, Edit and Remove buttons. createControl lays out the widgets and only
 * then wires the listeners. The rows live in _textElementsDataList: the button handlers change it,
 * hand it back to the viewer through refresh, and then call fireDataModified, which each keystroke
 * in the name field also calls. setInput loads a copy of a caller's list, getInput returns the
 * current state under TEXT_ELEMENTS_KEY and TEXT_NAME_KEY, and validate requires at least one row
 * and a non-blank name.
 */
package com.ibm.ac.info.analyzer.internal.text.provider;

import com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class TextReplaceControl extends AnalyzerSourceControl {


	private TableViewer _textReplaceTableViewer;
	private Button _addButton ;
	private Button _editButton;
	private Button _removeButton;
	/**
	 * Holds the TextElement rows the viewer shows; setInput swaps in a new list object, so the
	 * viewer has to be given the list again through refresh.
	 */
	private List _textElementsDataList = new ArrayList();

	public static String TEXT_ELEMENTS_KEY = "TextElements";
	
	public static String TEXT_NAME_KEY = "TextNames";
	
	private Text _textReplaceName;

	public TextReplaceControl(Composite parent, int style)
	{
		super(parent, style);
	}
	/* (non-Javadoc)
	 * @see com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl#createControl(org.eclipse.swt.widgets.Composite)
	 */
	protected void createControl(Composite parent) {
		GridLayout layout = new GridLayout(2,false);
		parent.setLayout(layout);
		Group group = new Group(parent,SWT.SHADOW_IN);
		group.setText( Messages.SETTING );
		group.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL,SWT.FILL,true,true,4,1);
		group.setLayoutData(gridData);
		// Widgets must exist before listeners are attached, because addAllListeners dereferences
		// the buttons, the viewer and the name field.
		createEntries(group);
		addAllListeners();

	}
	
	private void createEntries(Composite parent)
	{
		Label tableLabel = new Label(parent, SWT.NONE);
		GridData gridData = new GridData(); 
		gridData.horizontalSpan = 2;
		tableLabel.setText(Messages.TOOL_TIP_NAME);
		tableLabel.setLayoutData(gridData);
		 _textReplaceName = new Text(parent,SWT.BORDER);
		gridData = new GridData(SWT.FILL, 0,true,false,3,1);
		_textReplaceName.setLayoutData(gridData);
		// Multi-selection is allowed, which is why Remove can delete several rows at once while
		// Edit needs exactly one.
		Table checkBoxTable = new Table(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		_textReplaceTableViewer = new TableViewer(checkBoxTable);
		GridData tableGridData = new GridData(GridData.FILL_BOTH);
		tableGridData.horizontalSpan = 1;
		tableGridData.verticalSpan = 2;
		gridData.verticalAlignment = SWT.TOP;
		tableGridData.grabExcessHorizontalSpace = true;
		_textReplaceTableViewer.getTable().setHeaderVisible(true);
		_textReplaceTableViewer.getControl().setLayoutData(tableGridData);
		// The label provider fills text only in the first two columns and paints the last two as
		// colors.
		String [] tableHeading = {Messages.PATTERN,Messages.REPLACE,Messages.FOREGORUND,Messages.BACKGROUND};
		
		TableLayout tableLayout = new TableLayout();
		for( int i = 0; i < tableHeading.length; i++  )
		{
			// Each of the four columns gets weight 50, so they share the table width equally.
			tableLayout.addColumnData(new ColumnWeightData(50) );
			TableColumn column = new TableColumn( _textReplaceTableViewer.getTable(), i );
			column.setText( tableHeading[ i ] );
		}
		_textReplaceTableViewer.getTable().setLayout(tableLayout);
		_textReplaceTableViewer.getTable().setLinesVisible(true);
		TextReplaceTableContentProvider contentProvider = new TextReplaceTableContentProvider();
		_textReplaceTableViewer.setContentProvider(contentProvider);
		// The label provider is built with this control's shell.
		_textReplaceTableViewer.setLabelProvider(contentProvider.getLabelProvider(getShell()));
		Composite buttonGroup = new Composite(parent, SWT.NONE);
		buttonGroup.setLayout(new GridLayout());
		_addButton= new Button(buttonGroup, SWT.PUSH);
		_addButton.setText(Messages.ADD_LABEL);
		gridData =  new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gridData.widthHint = 80;
		_addButton.setLayoutData(gridData);
		_editButton = new Button(buttonGroup, SWT.PUSH);
		gridData =  new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gridData.widthHint = 80;
		_editButton.setText( Messages.EDIT_LABEL );
		// Edit and Remove start disabled because nothing is selected yet; setButtonStatus turns
		// them on later.
		_editButton.setEnabled(false);
		_editButton.setLayoutData(gridData);
		_removeButton = new Button(buttonGroup, SWT.PUSH);
		gridData =  new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gridData.widthHint = 80;
		_removeButton.setText(Messages.REMOVE_LABEL );
		_removeButton.setEnabled(false);
		_removeButton.setLayoutData(gridData);



	}

	

	/**
	 * Register all the listeners
	 */
	
	private void addAllListeners()
	{
		_addButton.addSelectionListener( new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				addTextElement();
				// Listeners are notified even when the dialog was cancelled or the new entry was a
				// duplicate.
				fireDataModified();
			}
		});

		_editButton.addSelectionListener( new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				editTextElement();
				fireDataModified();
			}
		});

		_removeButton.addSelectionListener( new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				removeTextElement();
				fireDataModified();
			}
		});
		_textReplaceTableViewer.addSelectionChangedListener( new ISelectionChangedListener()
		{
			public void selectionChanged( SelectionChangedEvent event )
			{
				setButtonStatus();
			}
		});
		
		_textReplaceName.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				fireDataModified();
				
			}
		});
	}



	private void setButtonStatus() {
		Object[] selection = getSelection();
		// For example, with two rows selected Edit is disabled and Remove is enabled.
		_editButton.setEnabled( selection.length == 1 );
		_removeButton.setEnabled( selection.length > 0 );


	}
	/**
	 * Get the selected elements of the viewer
	 */
	private Object[]  getSelection()
	{
		StructuredSelection selection =(StructuredSelection)_textReplaceTableViewer.getSelection();
		return selection.toArray();

	}
	

	/**
	 * Refresh the content of the viewer
	 */
	private void refresh()
	{
		// Re-setting the input picks up a list object replaced by setInput, and refresh then
		// redraws the rows.
		_textReplaceTableViewer.setInput(_textElementsDataList);
		_textReplaceTableViewer.refresh();
	}
	/**
	 * It is called when user clicks on Add button.
	 */
	
	protected void addTextElement()
	{
		String title = Messages.ADD_TEXT_ELEMENT;
		// No existing element is passed, unlike in editTextElement, which passes the selected row.
		AddEditTextElementDialog dialog = new AddEditTextElementDialog(new Shell(),title,null);
		if( dialog.open() == Window.OK )
		{
			TextElement newElement = dialog.getNewJavaElement();
			// contains relies on TextElement equality, so an entry equal to one already listed is
			// dropped without notice.
			if( !_textElementsDataList.contains(newElement) )
			{
				_textElementsDataList.add(newElement);
				refresh();
			}
		}
	}
	
	/**
	 * It is called when user clicks on Edit button
	 *
	 */
	
	protected void editTextElement()
	{
		Object[] selected = getSelection();
		if( selected.length == 0 )
			return;
		// Only the first selected row is edited; when invoked from the Edit button it is the sole
		// selection.
		TextElement data = (TextElement)getSelection()[0];
		String title = Messages.EDIT_TEXT_ELEMENT;
		// The index is taken before the dialog opens, and indexOf uses equality, so it finds the
		// first equal entry.
		int index = _textElementsDataList.indexOf(data);
		AddEditTextElementDialog dialog = new AddEditTextElementDialog(new Shell(),title,data);	
		if( dialog.open() == Window.OK )
		{
			// Replacing at the same index keeps row order; unlike adding, editing does no
			// duplicate check.
			_textElementsDataList.remove(index);
			_textElementsDataList.add(index, dialog.getNewJavaElement());
			refresh();
		}	
	}
	/**
	 * It is called when user clicks on Remove button
	 *
	 */
	
	protected void removeTextElement()
	{
		Object selected[] = getSelection();
		if( selected.length > 0 )
		{
			// removeAll deletes every entry equal to any selected row, not just one occurrence of
			// each.
			_textElementsDataList.removeAll(Arrays.asList(selected));
			refresh();
		}
	}
	/**
	 * Get the input of this control
	 */
	public Map getInput()
	{
		Map map = new HashMap();
		// The map holds the live list, so later add, edit and remove actions show up in a map
		// already returned, until setInput swaps the list.
		map.put( TEXT_ELEMENTS_KEY, _textElementsDataList );
		map.put( TEXT_NAME_KEY, _textReplaceName.getText() );
		
		return map;

	}
	
	/**
	 * Set the input 
	 * @param input
	 */

	public void setInput(Map input)
	{
		List listOfTextData = (List) input.get( TEXT_ELEMENTS_KEY );
		// A copy keeps this control's edits out of the caller's list, though the elements
		// themselves are shared; a map without this key yields null, and ArrayList.addAll(null)
		// throws NullPointerException.
		_textElementsDataList = doCloning(listOfTextData );
		String name = (String)input.get( TEXT_NAME_KEY );
		_textReplaceName.setText(name);
		refresh();

	}
	/**
	 * Do the cloning
	 */

	private List doCloning( List listToBeCloned )
	{
		List clonedList = new ArrayList();
		clonedList.addAll(listToBeCloned);
		return clonedList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl#validate()
	 */
	public String validate() {
		// Elements are checked first, so when both the list and the name are empty the element
		// message is returned.
		if( _textElementsDataList == null || _textElementsDataList.size() == 0 )
			return Messages.TEXT_ELEMENT_MUST_SPECIFY;
		if( _textReplaceName.getText() == null || _textReplaceName.getText().trim().length() == 0 )
			return Messages.NAME_MUST_SPECIFY;
		// The base class check runs only after both local checks pass.
		return super.validate();
	}
	final void fireDataModified() {
		// Forwards to the inherited overload with all three arguments null.
		this.fireDataModified(null, null, null);
	}




}
