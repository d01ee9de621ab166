/*
 * Edits the highlighter criteria list and the search-and-highlight switch held by the
 * TranslatorConfig singleton. createContents builds the switch and a group that holds a checkbox
 * table and a column of buttons, wires the listeners, then calls loadConfig, which reads the list
 * and the switch from the config and restores row colours and check marks. Add, Edit and Remove
 * change _highlighterDataList in place and call refresh() to reload the table from it, while
 * check-box clicks write back into each criterion's checked flag. Row colours follow each
 * criterion's RGB while the switch is on and turn white when it is off. performOk and performApply
 * push the list and the switch back into the config through updateConfig.
 */
package com.ibm.ac.nl.translator.internal.ui.preferences;

import com.ibm.ac.nl.translator.config.HighlighterCriteria;
import com.ibm.ac.nl.translator.config.TranslatorConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class PostProcessorPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	private CheckboxTableViewer _hightlighterTableViewer;

	private Button _addButton ;
	private Button _editButton ;
	private Button _removeButton ;
	private Button _selectAllButton;
	private Button _deselectAllButton;
	/**
	 * Input of the table viewer, null until loadConfig fills it from the config; every add, edit
	 * and remove mutates this list and then calls refresh(), and performDefaults swaps in a new
	 * empty list.
	 */
	private List<HighlighterCriteria> _highlighterDataList = null;
	/**
	 * Set in loadConfig rather than init, and updateConfig uses it, so performOk and performApply
	 * rely on createContents having run.
	 */
	private TranslatorConfig _translatorConfig;
	/**
	 * The switch is read in three places: loadConfig and its own listener use it to choose between
	 * painting and clearing row colours, and the erase listener falls back to the shadow colour
	 * for the selected row while it is off.
	 */
	private Button _enableSearchandhighlight;

	public PostProcessorPreferencePage() {
		super();
	}

	public PostProcessorPreferencePage(String title) {
		super(title);
	}

	public PostProcessorPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}

	/**
	 * Order matters: createEntries must build the buttons and the viewer before addAllListeners
	 * attaches to them, and loadConfig comes last because it reads the switch and fills the
	 * viewer. The group reuses the page's two-column layout object, so the table and the button
	 * column sit side by side.
	 */
	protected Control createContents(Composite parent) {
		// set the layout for the main panel;
		GridLayout layout = new GridLayout(2, false);
		parent.setLayout(layout);
		_enableSearchandhighlight=new Button(parent, SWT.CHECK);
		GridData gd = new GridData(SWT.FILL,  SWT.BEGINNING, false, false, 1,1);
		_enableSearchandhighlight.setText(Messages.ENABLE_SEARCH_AND_HIGHLIGHT);
		_enableSearchandhighlight.setLayoutData(gd);


		Group group = new Group(parent, SWT.SHADOW_IN);
		group.setText(Messages.HIGHLIGHTER_SETTING);
		group.setLayout(layout);
		gd = new GridData(SWT.FILL, SWT.FILL, true,true, 4,1);
		group.setLayoutData(gd);
		createEntries(group);
		addAllListeners();
		// load the preferences.
		loadConfig();
		return parent;
	}

	/**
	 * Nothing is prepared here; the config is fetched in loadConfig when the contents are created.
	 */
	public void init(IWorkbench workbench) {
	}
	
	private void createEntries(Composite parent) {
		GridData gd;
		
		// create the checkbox table.
		Table checkBoxTable = new Table(parent ,SWT.CHECK | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
		_hightlighterTableViewer = new CheckboxTableViewer(checkBoxTable);
		// The table fills one column and two rows of the group's grid, which leaves the second
		// column for the button composite.
		gd = new GridData(SWT.FILL, SWT.FILL, true,true, 1,2);
		_hightlighterTableViewer.getTable().setHeaderVisible(true);
		_hightlighterTableViewer.getControl().setLayoutData(gd);
		
		String[] tableHeading = {Messages.PATTERN, Messages.REPLACEMENT};
		TableLayout tl = new TableLayout();
		
		// Set table headers and layout.
		for(int i = 0; i < tableHeading.length; i++) {
			// Both columns get weight 50, so the pattern and replacement columns split the table
			// width equally.
			tl.addColumnData(new ColumnWeightData(50));
			TableColumn column = new TableColumn(_hightlighterTableViewer.getTable(), i);
			column.setText(tableHeading[i]);
		}
        
		_hightlighterTableViewer.getTable().setLayout(tl);
		_hightlighterTableViewer.getTable().setLinesVisible(true);
		_hightlighterTableViewer.setContentProvider(new HighlighterTableContentProvider());
		_hightlighterTableViewer.setLabelProvider(new HighlighterTableLabelProvider());			
		
		// paint the selected row with its highlighter color
		final Table table = _hightlighterTableViewer.getTable();
		// Draws the selected row itself instead of the native selection. With exactly one row
		// selected it fills the item bounds with that criterion's colour. It uses the widget
		// shadow colour instead when the criterion has no colour, when its colour equals system
		// white, or when the switch is off. For example, RGB 255,255,0 with the switch on fills
		// the row yellow, and the same row with the switch off gets the shadow colour.
		table.addListener(SWT.EraseItem, new Listener() {
			public void handleEvent(Event event) {
				if ((event.detail & SWT.SELECTED) != 0) {					
					TableItem[] tableItems = table.getSelection();
					Display display = Display.getDefault();  
					if(tableItems.length ==1) {
						Color allocatedColor = null;
						HighlighterCriteria data = (HighlighterCriteria) tableItems[0].getData();
						Color selectionColor = null;				
						if(data.getHighlighter() != null) {
							RGB rgb =  data.getHighlighter();
							// A new Color is built on every erase event for the selected row and
							// is disposed once the row has been filled.
							selectionColor = allocatedColor = new Color(null, rgb.red, rgb.green, rgb.blue);
						} else {
							selectionColor =  display.getSystemColor(SWT.COLOR_WHITE);
						}
						
						if(selectionColor != null) {
							if(selectionColor.equals(display.getSystemColor(SWT.COLOR_WHITE)) || ! _enableSearchandhighlight.getSelection() ) {
								selectionColor = display.getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW);
							}
							GC gc = event.gc;
							gc.setAdvanced(true);
							Rectangle rect = event.getBounds();
							gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
							gc.setBackground(selectionColor);
							gc.fillRectangle(rect);
							if(allocatedColor != null) {
								allocatedColor.dispose();
							}
						}						
					}
					// Clearing the selected bit stops the platform from painting its own selection
					// highlight over the fill; it is also cleared when several rows are selected,
					// where no fill is drawn.
					event.detail &= ~SWT.SELECTED;
				}
			}
		});
		
		
		// Edit and Remove start disabled and are enabled by setButtonStatus once a row is
		// selected; Select All and Deselect All stay enabled.
		Composite buttonGroup = new Composite(parent, SWT.NONE);
		buttonGroup.setLayout(new GridLayout());
		_addButton = new Button(buttonGroup, SWT.PUSH);
		_addButton.setText(Messages.ADD);
		gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_addButton.setLayoutData(gd);

		_editButton = new Button(buttonGroup, SWT.PUSH);			
		gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_editButton.setText(Messages.EDIT);		
		_editButton.setEnabled(false);
		_editButton.setLayoutData(gd);
	
		_removeButton = new Button(buttonGroup, SWT.PUSH);
		gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_removeButton.setText(Messages.REMOVE);		
		_removeButton.setEnabled(false);
		_removeButton.setLayoutData(gd);
	
		_selectAllButton = new Button(buttonGroup, SWT.PUSH);
		gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_selectAllButton.setText(Messages.SELECT_ALL);	
		_selectAllButton.setEnabled(true);
		_selectAllButton.setLayoutData(gd);
	
		_deselectAllButton = new Button(buttonGroup, SWT.PUSH);
		gd = new GridData(SWT.LEFT, SWT.TOP, false, false,1,1);
		gd.widthHint = 80;
		_deselectAllButton.setText(Messages.DESELECT_ALL);	
		_deselectAllButton.setEnabled(true);
		_deselectAllButton.setLayoutData(gd);
		
	}
	
	private void loadConfig() {
		
		// The list read here becomes the viewer input through refresh(), so later calls that read
		// getInput() see this same list object.
		_translatorConfig = TranslatorConfig.getInstance();
		this._highlighterDataList = _translatorConfig.getHighlighterCriteria();
		
		_enableSearchandhighlight.setSelection(_translatorConfig.isEnableSearchAndHighlight());
		refresh();
		if(_enableSearchandhighlight.getSelection() ) {
			// resetColor runs after refresh(), so the viewer already has its input and rows to
			// colour.
			resetColor(false);
		}
		else {
			resetColor(true);

		}
		
		// Check marks are set from each criterion's checked flag once the viewer holds its rows
		// and colours.
		setCheckStatus(_highlighterDataList);
	}
	
	/*
	 * Set check status according to the each criteria's flag object. 
	 * @param criteriaList list of highlighter criteria
	 */
	private void setCheckStatus(List<HighlighterCriteria> criteriaList){
		
		// For each checked criterion, every viewer element that equals it gets a mark, so
		// duplicates that compare equal are all checked; unchecked criteria are skipped and leave
		// existing marks alone. With three criteria where only the second is checked, only
		// elements equal to the second are marked. The cast assumes the input is the list set by
		// refresh().
		List<HighlighterCriteria> viewerCriteriaList  = (List<HighlighterCriteria>)_hightlighterTableViewer.getInput();
		for (int i = 0; i < criteriaList.size(); i++) {
			HighlighterCriteria criteria = criteriaList.get(i);
			if(criteria.isChecked()) {
				for (int j = 0; j < viewerCriteriaList.size(); j++) {
					HighlighterCriteria viewerCriteria = viewerCriteriaList.get(j);
					if(criteria.equals(viewerCriteria)) {
						_hightlighterTableViewer.setChecked(viewerCriteria, true);
					}
				}
			}
		}
	}
	
	private void addAllListeners() {
		_addButton.addSelectionListener(new SelectionListener() {	
			public void widgetDefaultSelected(SelectionEvent e) {
			}
	
			public void widgetSelected(SelectionEvent e) {
				addHighlighterData();
			}
		});
		
		_editButton.addSelectionListener(new SelectionListener() {	
			public void widgetDefaultSelected(SelectionEvent e) {
			}
	
			public void widgetSelected(SelectionEvent e) {
				editHighlighterData();
			}
		});
		
		_removeButton.addSelectionListener(new SelectionListener(){	
			public void widgetDefaultSelected(SelectionEvent e) {
			}
	
			public void widgetSelected(SelectionEvent e) {
				removeHighlighterData();
			}
		});
		_selectAllButton.addSelectionListener(new  SelectionListener() {	
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				_hightlighterTableViewer.setAllChecked(true);					
			}
		});
		
		_deselectAllButton.addSelectionListener(new  SelectionListener() {	
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				_hightlighterTableViewer.setAllChecked(false);
			}
		});
		
        // Button enablement is recomputed on every selection change.
        _hightlighterTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
				
			public void selectionChanged(SelectionChangedEvent event) {
				setButtonStatus();
				
			}
		});
        
        _hightlighterTableViewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event) {
				// Stores the user's click in the criterion's checked flag, which setCheckStatus
				// reads back and updateConfig saves with the list.
				HighlighterCriteria criteria = (HighlighterCriteria)event.getElement();
				criteria.setChecked(event.getChecked());
				
			}
		});
        // Toggling the switch repaints all rows at once instead of waiting for the next load.
        _enableSearchandhighlight.addSelectionListener(new SelectionListener() {
	
			public void widgetDefaultSelected(SelectionEvent e) {
			}
	
			public void widgetSelected(SelectionEvent e) {
				if(_enableSearchandhighlight.getSelection() ) {
					resetColor(false);
				}
				else {
					resetColor(true);
				}
				
			}
        	
        });
	}
	
	
	/**
	 * With reset true every row becomes black on white. With reset false only rows whose criterion
	 * has an RGB get black text on that colour, and rows without one keep whatever colours they
	 * already had. The viewer refresh at the end redraws the table.
	 */
	private void resetColor(boolean reset) {
		TableItem[] items = _hightlighterTableViewer.getTable().getItems();
		Display display = Display.getDefault();  
		for (int i = 0; i < items.length; i++) {
			if(reset) {
				items[i].setBackground(display.getSystemColor(SWT.COLOR_WHITE));
				items[i].setForeground(display.getSystemColor(SWT.COLOR_BLACK));
			}
			else {
				HighlighterCriteria data = (HighlighterCriteria) items[i].getData();
				Color selectionColor = display.getSystemColor(SWT.COLOR_WHITE);	
				if(data.getHighlighter() != null) {
					RGB rgb =  data.getHighlighter();
					selectionColor = new Color(null, rgb.red, rgb.green, rgb.blue);
					items[i].setForeground(display.getSystemColor(SWT.COLOR_BLACK));
					items[i].setBackground(selectionColor);
					
				}
			}

		}
		_hightlighterTableViewer.refresh();

	}
	/*
	 *  Add a new highlighter criteria.
	 */
	private void addHighlighterData() {
		// Opens the dialog with no existing criterion. A criterion it returns is appended to the
		// end of the list; when it returns none the list is untouched. The table is reloaded
		// either way.
		PostProcessorDialog dialog = new PostProcessorDialog(getShell(),null);
		dialog.open();
		HighlighterCriteria criteria = dialog.getHighlighterData();
		if(criteria != null) {
			_highlighterDataList.add(dialog.getHighlighterData());
		}
		refresh();
	}
	
	/*
	 *  Edit an existing highlighter criteria.
	 */
	private void editHighlighterData() {
		Object[] obj = getSelection();
		if (obj.length != 0) {
			// Only the first selected element is edited; its position is found with equals, so the
			// dialog's result replaces it in place and keeps the table order.
			HighlighterCriteria oldData = (HighlighterCriteria)getSelection()[0];
			int index = _highlighterDataList.indexOf(oldData);
			PostProcessorDialog dialog = new PostProcessorDialog(getShell(),oldData);
			dialog.open();	
			HighlighterCriteria criteria = dialog.getHighlighterData();
			if(criteria != null) {
				_highlighterDataList.set(index, dialog.getHighlighterData());
			}
			refresh();
		}
	}
		
	/*
	 * Remove an existing highlighter criteria from the list.
	 */
	private void removeHighlighterData() {
		Object[] obj = getSelection();
		if (obj.length != 0) {
			// List.remove(Object) drops the first element equal to the selected criterion, so of
			// two equal entries the earlier one goes.
			HighlighterCriteria oldData = (HighlighterCriteria) getSelection()[0];
			_highlighterDataList.remove(oldData);
			refresh();
		}
	}
	
	/*
	 *  Return an array of objects that is selected in the table.
	 */	
	private Object[] getSelection(){
		// The cast relies on the viewer returning a StructuredSelection; an empty selection gives
		// an empty array, which the callers test for.
		StructuredSelection ss = (StructuredSelection) _hightlighterTableViewer.getSelection();
		return ss.toArray();
	}	
	
	/*
	 * Refresh the preference page data.
	 */
	private void refresh() {
		// Setting the same list again makes the viewer rebuild its rows from the list's current
		// contents.
		_hightlighterTableViewer.setInput(_highlighterDataList);
		_hightlighterTableViewer.refresh();
	}
	
	/*
	 * Enable/disable buttons add, edit and remove based on selection status.
	 */
	private void setButtonStatus(){
		// Any selection enables Edit and Remove. With no selection they are disabled only when the
		// list is empty; otherwise every button keeps its state. Add is only ever enabled here.
		Object[] obj = getSelection();		
		if (obj.length > 0) {
			_editButton.setEnabled(true);
			_removeButton.setEnabled(true);
		} else {
			if(_highlighterDataList.size()==0) {
				_addButton.setEnabled(true);
				_editButton.setEnabled(false);				
				_removeButton.setEnabled(false);
				
			}							
		}
	}
	
	private void updateConfig() {
		// The list carries each criterion's checked flag, so check marks are saved along with
		// patterns and colours.
		_translatorConfig.setHighlighterCriteria(_highlighterDataList);
		_translatorConfig.setEnableSearchandHighlight(_enableSearchandhighlight.getSelection());

	}
	
	protected void performApply() {
		updateConfig();
		getApplyButton().setEnabled(false);
		super.performApply();
	}
	
	protected void performDefaults() {
		// Defaults clear this page's list and table; OK or Apply stores the cleared list in the
		// config.
		_highlighterDataList = new ArrayList<HighlighterCriteria>();
		refresh();
		super.performDefaults();
	}
	
	public boolean performOk() {
		// OK saves through the same updateConfig as Apply.
		updateConfig();
		return super.performOk();
	}
}
