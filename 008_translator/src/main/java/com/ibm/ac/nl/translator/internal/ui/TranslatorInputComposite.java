/*
 * Builds the translator's input panel, from which a text file is translated through a set of
 * checked NL sources into an output folder, with a side-by-side preview of the first lines. The
 * checked table, the raw list of NLSourceWrapper objects and each wrapper's selected flag are kept
 * in step by the listeners registered in addAllListeners. Preview and Translate are enabled only
 * while both the input file and the output path fields are non-empty. Both actions merge the
 * search maps of every checked source and run a TranslationJob through the workbench progress
 * service. Preview works on a shortened copy of the input, renders the result with
 * StyleRangeParser and then deletes its temporary files.
 */
package com.ibm.ac.nl.translator.internal.ui;

import com.ibm.ac.nl.translator.config.TranslatorConfig;
import com.ibm.ac.nl.translator.internal.contentprovider.AnalyzerTableContentProvider;
import com.ibm.ac.nl.translator.internal.contentprovider.AnalyzerTableLabelProvider;
import com.ibm.ac.nl.translator.internal.contentprovider.EncodingContentProvider;
import com.ibm.ac.nl.translator.internal.utils.StyleRangeParser;
import com.ibm.ac.nl.translator.nlsource.NLSourceWrapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class TranslatorInputComposite extends Composite {

	private Label fileLocationLabel, srcLanguageLabel, targetLanguageLabel;

	private Text fileLocationText;

	private Button browseButtonLog;

	private Button browseButtonOutPut;

	private Button translate;

	private Button previewButton;

	/**
	 * Its CHECK-style table shows each entry of _analyzerSourceList, and a row's check state
	 * mirrors that wrapper's isSelected flag.
	 */
	private CheckboxTableViewer _analyzerTableViewer;

	/**
	 * Raw list of NLSourceWrapper that is the viewer's input; loadConfig replaces the empty list
	 * made in createControls with the one returned by TranslatorConfig.getAnalyzerSources().
	 */
	private List _analyzerSourceList;

	private Button btnAddNLSource;

	private Button btnRemoveNLSource;

	private Button btnEditNLSource;

	private Text ouputPathText;

	/**
	 * Read-only pane showing the untranslated preview lines; package-private, like targetText.
	 */
	StyledText srcText;

	/**
	 * Read-only pane showing the translated preview with style ranges applied.
	 */
	StyledText targetText;

	private ComboViewer _cmbSourceEncoding;

	private ComboViewer _cmbTargetEncoding;

	private TranslatorConfig _translatorConfig = TranslatorConfig.getInstance();

	private ProgressBar bar;

	private Button _selectAll;

	private Button _deselectAll;

	/**
	 * Constructs the translator input composite
	 * 
	 * @param parent
	 *            Composite
	 * @param style
	 *            int
	 */
	public TranslatorInputComposite(Composite parent, int style) {
		// Widgets are created first and the shell is maximized only afterwards, once the whole
		// panel exists.
		super(parent, style);
		createControls(this);
		// Changes for maximizing window
		getShell().setMaximized(true);
	}

	private void createControls(Composite parent) {
		// Children of this 4-column grid are placed in creation order, so the order of the create
		// calls below fixes the layout.
		GridLayout layout = new GridLayout(4, false);
		parent.setLayout(layout);

		createLogInfoGroup(parent);
		createPreviewGroup(parent);
		this.bar = new ProgressBar(parent, SWT.SMOOTH);
		this.bar.setBounds(500, 500, 200, 32);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 4;
		this.bar.setVisible(false);
		this.bar.setLayoutData(gd);

		// An empty list is set up before the listeners are registered, so handlers have a list
		// even before loadConfig replaces it.
		_analyzerSourceList = new ArrayList();
		// initialize must run before loadConfig, because the viewer needs its content and label
		// providers before loadConfig calls setInput.
		initialize();
		addAllListeners();
		loadConfig();
	}

	private void createLogInfoGroup(Composite parent) {
		GridLayout layout = new GridLayout(4, true);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, false, false);
		layout.numColumns = 4;
		gd.horizontalSpan = 4;
		gd.widthHint = 30;

		// The three groups and two buttons are added straight to parent, so they become cells of
		// its 4-column grid: the translation group fills two columns and two rows, and the input
		// and output groups stack in the other two columns.
		createTranslationInfoGroup(parent);
		createInputInfoGroup(parent);
		createOutputInfoGroup(parent);

		previewButton = new Button(parent, SWT.PUSH);
		gd = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		gd.widthHint = 80;
		previewButton.setEnabled(false);
		previewButton.setText(Messages.PREVIEW);
		previewButton.setLayoutData(gd);

		translate = new Button(parent, SWT.PUSH);
		translate.setText(Messages.TRANSLATE);
		translate.setEnabled(false);
		gd = new GridData();
		gd.widthHint = 80;
		translate.setLayoutData(gd);

	}

	private void createTranslationInfoGroup(Composite logInfoGroup) {
		Group translationInfoGroup = new Group(logInfoGroup, SWT.SHADOW_IN);
		GridLayout layout = new GridLayout(4, true);
		translationInfoGroup.setLayout(layout);
		translationInfoGroup.setText(Messages.TRANSLATION_INFO);
		GridData gd = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 2);
		layout.numColumns = 4;
		gd.widthHint = 20;
		translationInfoGroup.setLayoutData(gd);

		// SWT.CHECK gives each row the checkbox that CheckboxTableViewer reads and writes.
		Table table = new Table(translationInfoGroup, SWT.CHECK | SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL);
		_analyzerTableViewer = new CheckboxTableViewer(table);
		gd = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 3);
		gd.heightHint = 100;
		_analyzerTableViewer.getControl().setLayoutData(gd);

		TableLayout tl = new TableLayout();
		String[] tableHeader = { Messages.ANALYZER_SOURCE };
		for (int i = 0; i < tableHeader.length; i++) {
			// With a single column, the weight of 50 makes that column take the whole table width.
			tl.addColumnData(new ColumnWeightData(50));
			TableColumn column = new TableColumn(table, SWT.NONE, i);
			column.setText(tableHeader[i]);
		}
		table.setLayout(tl);
		_analyzerTableViewer.getTable().setLinesVisible(true);
		_analyzerTableViewer.getTable().setHeaderVisible(true);

		Composite buttonGroup = new Composite(translationInfoGroup, SWT.NONE);
		buttonGroup.setLayout(new GridLayout());

		btnAddNLSource = new Button(buttonGroup, SWT.PUSH);
		btnAddNLSource.setText(Messages.ADD);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 80;
		btnAddNLSource.setLayoutData(gd);

		btnEditNLSource = new Button(buttonGroup, SWT.PUSH);
		btnEditNLSource.setText(Messages.EDIT);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 80;
		btnEditNLSource.setLayoutData(gd);
		// Edit and Remove start disabled; the viewer's selection listener enables them only while
		// a row is selected.
		btnEditNLSource.setEnabled(false);

		btnRemoveNLSource = new Button(buttonGroup, SWT.PUSH);
		btnRemoveNLSource.setText(Messages.REMOVE);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 80;
		btnRemoveNLSource.setLayoutData(gd);
		btnRemoveNLSource.setEnabled(false);

		_selectAll = new Button(buttonGroup, SWT.PUSH);
		_selectAll.setText(Messages.SELECT_ALL);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 80;
		_selectAll.setLayoutData(gd);
		_selectAll.setEnabled(true);

		_deselectAll = new Button(buttonGroup, SWT.PUSH);
		_deselectAll.setText(Messages.DESELECT_ALL);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 1);
		gd.widthHint = 80;
		_deselectAll.setLayoutData(gd);
		_deselectAll.setEnabled(true);
	}

	private void createInputInfoGroup(Composite logInfoGroup) {
		Group inputInfoGroup = new Group(logInfoGroup, SWT.SHADOW_IN);
		GridLayout layout = new GridLayout(4, true);
		inputInfoGroup.setLayout(layout);
		inputInfoGroup.setText(Messages.INPUT_INFO);

		GridData gd = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		layout.numColumns = 4;
		gd.horizontalSpan = 2;
		gd.verticalSpan = 1;
		gd.widthHint = 30;
		inputInfoGroup.setLayoutData(gd);

		fileLocationLabel = new Label(inputInfoGroup, SWT.NONE);
		fileLocationLabel.setText(Messages.FILE_LOCATION);
		gd = new GridData();
		fileLocationLabel.setLayoutData(gd);

		fileLocationText = new Text(inputInfoGroup, SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		fileLocationText.setLayoutData(gd);

		browseButtonLog = new Button(inputInfoGroup, SWT.PUSH);
		browseButtonLog.setText(Messages.BROWSE);
		gd = new GridData();
		gd.widthHint = 80;
		gd.grabExcessHorizontalSpace = true;
		browseButtonLog.setLayoutData(gd);

		Label encodingLabel = new Label(inputInfoGroup, SWT.NONE);
		encodingLabel.setText(Messages.ENCODING);
		gd = new GridData();
		encodingLabel.setLayoutData(gd);

		_cmbSourceEncoding = new ComboViewer(inputInfoGroup, SWT.READ_ONLY);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false, 1, 1);
		gd.widthHint = 100;
		_cmbSourceEncoding.getControl().setLayoutData(gd);
		_cmbSourceEncoding.getControl().setEnabled(true);

	}

	private void createOutputInfoGroup(Composite logInfoGroup) {
		Group outputInfoGroup = new Group(logInfoGroup, SWT.SHADOW_IN);
		GridLayout layout = new GridLayout(4, true);
		outputInfoGroup.setLayout(layout);
		outputInfoGroup.setText(Messages.OUTPUT_INFO);

		GridData gd = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		layout.numColumns = 4;
		gd.horizontalSpan = 2;
		gd.widthHint = 30;
		outputInfoGroup.setLayoutData(gd);

		Label outputPathLabel = new Label(outputInfoGroup, SWT.NONE);
		outputPathLabel.setText(Messages.FILE_LOCATION);
		gd = new GridData();
		outputPathLabel.setLayoutData(gd);

		ouputPathText = new Text(outputInfoGroup, SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		ouputPathText.setLayoutData(gd);

		browseButtonOutPut = new Button(outputInfoGroup, SWT.PUSH);
		browseButtonOutPut.setText(Messages.BROWSE);
		gd = new GridData();
		gd.widthHint = 80;
		gd.grabExcessHorizontalSpace = true;
		browseButtonOutPut.setLayoutData(gd);

		Label encodingLabel = new Label(outputInfoGroup, SWT.NONE);
		encodingLabel.setText(Messages.ENCODING);
		gd = new GridData();
		encodingLabel.setLayoutData(gd);

		_cmbTargetEncoding = new ComboViewer(outputInfoGroup, SWT.READ_ONLY);
		gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false, 1, 1);
		gd.widthHint = 100;
		_cmbTargetEncoding.getControl().setLayoutData(gd);
		_cmbTargetEncoding.getControl().setEnabled(true);

	}

	private void createPreviewGroup(Composite parent) {
		Group windowTextGroup = new Group(parent, SWT.SHADOW_IN);
		GridLayout layout = new GridLayout(4, true);
		windowTextGroup.setLayout(layout);
		windowTextGroup.setText(Messages.PREVIEW);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		layout.numColumns = 4;
		gd.horizontalSpan = 4;
		gd.widthHint = 50;
		gd.heightHint = 50;
		windowTextGroup.setLayoutData(gd);

		srcLanguageLabel = new Label(windowTextGroup, SWT.NONE);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		srcLanguageLabel.setText(Messages.INPUT);
		srcLanguageLabel.setLayoutData(gd);

		targetLanguageLabel = new Label(windowTextGroup, SWT.NONE);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		targetLanguageLabel.setText(Messages.OUTPUT);
		targetLanguageLabel.setLayoutData(gd);

		// The SashForm lets the user drag the split between the source and translated panes.
		SashForm sashForm = new SashForm(windowTextGroup, SWT.HORIZONTAL);
		gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 4;
		sashForm.setLayoutData(gd);
		srcText = new StyledText(sashForm, SWT.MULTI | SWT.V_SCROLL
				| SWT.H_SCROLL);
		gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 4;
		gd.verticalSpan = 4;
		srcText.setLayoutData(gd);
		srcText.setEditable(false);

		targetText = new StyledText(sashForm, SWT.MULTI | SWT.V_SCROLL
				| SWT.H_SCROLL);
		gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 4;
		gd.verticalSpan = 4;
		targetText.setLayoutData(gd);
		targetText.setEditable(false);
	}

	private void initialize() {
		EncodingContentProvider contentProvider = new EncodingContentProvider();

		_cmbSourceEncoding.setContentProvider(contentProvider);
		_cmbSourceEncoding.setLabelProvider(contentProvider.getLabelProvider());
		// Both combos list every charset name the running JVM supports.
		_cmbSourceEncoding.setInput(Charset.availableCharsets());

		_cmbTargetEncoding.setContentProvider(new EncodingContentProvider());
		_cmbTargetEncoding.setLabelProvider(contentProvider.getLabelProvider());
		_cmbTargetEncoding.setInput(Charset.availableCharsets());

		// Select default encoding
		int index = Arrays.asList(
				Charset.availableCharsets().keySet().toArray()).indexOf(
				"UTF-8");
		_cmbSourceEncoding.getCombo().select(index);
		_cmbTargetEncoding.getCombo().select(index);

		_analyzerTableViewer.setContentProvider(new AnalyzerTableContentProvider());
		_analyzerTableViewer.setLabelProvider(new AnalyzerTableLabelProvider());
	}

	private void addAllListeners() {
		browseButtonLog.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				// The path is filled in only when the dialog returns a path; a null result from
				// cancelling keeps the old text.
				String selectedFile = openLogSelectionDialog();
				if (selectedFile != null) {
					fileLocationText.setText(selectedFile);
				}
			}
		});

		btnAddNLSource.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addNLSource();
			}
		});

		btnEditNLSource.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				editSelectedNLSource();
			}
		});

		btnRemoveNLSource.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeSelectedNLSource();
			}
		});

		_selectAll.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				// setAllChecked does not fire check-state events, so the wrappers' flags are set
				// here by hand to keep them in step with the table.
				_analyzerTableViewer.setAllChecked(true);
				for (int i = 0; i < _analyzerSourceList.size(); i++) {
					((NLSourceWrapper) _analyzerSourceList.get(i))
							.setSelection(true);

				}
			}
		});

		_deselectAll.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				// The same manual sync as Select All, with the opposite value.
				_analyzerTableViewer.setAllChecked(false);
				for (int i = 0; i < _analyzerSourceList.size(); i++) {
					((NLSourceWrapper) _analyzerSourceList.get(i))
							.setSelection(false);
				}
			}
		});

		_analyzerTableViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						// Edit and Remove act on the first selected row, so they are usable only
						// while the selection is non-empty.
						if (_analyzerTableViewer.getSelection().isEmpty()) {
							btnEditNLSource.setEnabled(false);
							btnRemoveNLSource.setEnabled(false);
						} else {
							btnEditNLSource.setEnabled(true);
							btnRemoveNLSource.setEnabled(true);
						}
					}
				});

		_analyzerTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				editSelectedNLSource();
			}
		});

		previewButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				showPreview();
			}
		});
		translate.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				// The progress service run blocks until the job ends, so Preview stays disabled
				// for the whole translation.
				previewButton.setEnabled(false);
				startTranslation();
				previewButton.setEnabled(true);
			}
		});
		browseButtonOutPut.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				String selectedDirectory = openDirectorySelectionDialog();
				if (selectedDirectory != null) {
					ouputPathText.setText(selectedDirectory);
				}
			}
		});

		// The shown preview was decoded with the old encodings, so any change in either combo
		// clears both panes.
		_cmbSourceEncoding
				.addSelectionChangedListener(new ISelectionChangedListener() {

					public void selectionChanged(SelectionChangedEvent event) {
						srcText.setText("");
						targetText.setText("");
					}
				});

		_cmbTargetEncoding
				.addSelectionChangedListener(new ISelectionChangedListener() {

					public void selectionChanged(SelectionChangedEvent event) {
						srcText.setText("");
						targetText.setText("");
					}
				});
		// Each keystroke in either path field re-evaluates whether Preview and Translate may be
		// used.
		fileLocationText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				setButtonStatus();
			}
		});
		ouputPathText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				setButtonStatus();
			}
		});

		// synchronizing scollers
		srcText.getVerticalBar().addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				// Scrolling either pane copies its top line and horizontal offset to both panes,
				// so matching lines stay side by side.
				int topIndex = srcText.getTopIndex();
				int horizontalIndex = srcText.getHorizontalIndex();
				setTextViewArea(topIndex, horizontalIndex);
			}
		});
		targetText.getVerticalBar().addSelectionListener(
				new SelectionAdapter() {

					public void widgetSelected(SelectionEvent e) {
						int topIndex = targetText.getTopIndex();
						int horizontalIndex = targetText.getHorizontalIndex();
						setTextViewArea(topIndex, horizontalIndex);
					}
				});

		srcText.getHorizontalBar().addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				int topIndex = srcText.getTopIndex();
				int horizontalIndex = srcText.getHorizontalIndex();
				setTextViewArea(topIndex, horizontalIndex);
			}
		});

		targetText.getHorizontalBar().addSelectionListener(
				new SelectionAdapter() {

					public void widgetSelected(SelectionEvent e) {
						int topIndex = targetText.getTopIndex();
						int horizontalIndex = targetText.getHorizontalIndex();
						setTextViewArea(topIndex, horizontalIndex);
					}
				});

		// Keyboard traversal can also move the view, so it triggers the same sync as the scroll
		// bars.
		srcText.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				int topIndex = srcText.getTopIndex();
				int horizontalIndex = srcText.getHorizontalIndex();
				setTextViewArea(topIndex, horizontalIndex);
			}
		});
		targetText.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				int topIndex = targetText.getTopIndex();
				int horizontalIndex = targetText.getHorizontalIndex();
				setTextViewArea(topIndex, horizontalIndex);
			}
		});

		_analyzerTableViewer
				.addCheckStateListener(new ICheckStateListener() {
					public void checkStateChanged(CheckStateChangedEvent event) {
						// A user click on a checkbox updates the wrapper's flag, which
						// getConsolidateTranslationMap later reads.
						NLSourceWrapper wrpper = (NLSourceWrapper) event
								.getElement();
						wrpper.setSelection(event.getChecked());

					}
				});
	}

	/**
	 * Scrolls both preview texts to the same position.
	 * 
	 * @param topIndex
	 * @param horizontalIndex
	 */
	final void setTextViewArea(int topIndex, int horizontalIndex) {
		// Both panes get both indices, including the pane that raised the event, which simply
		// keeps its current position.
		srcText.setTopIndex(topIndex);
		targetText.setTopIndex(topIndex);
		srcText.setHorizontalIndex(horizontalIndex);
		targetText.setHorizontalIndex(horizontalIndex);
	}

	private void setButtonStatus() {
		String fileName = fileLocationText.getText();
		String outputPath = ouputPathText.getText();
		// Only emptiness is tested, so a path of just spaces still enables both buttons.
		if (fileName.length() == 0 || outputPath.length() == 0) {
			translate.setEnabled(false);
			previewButton.setEnabled(false);

		} else {
			translate.setEnabled(true);
			previewButton.setEnabled(true);
		}

	}

	private Object getSelectedItem(ComboViewer combo) {
		// A combo selection has at most one element; null is returned when nothing is selected.
		if (((StructuredSelection) combo.getSelection()).toArray().length == 0)
			return null;
		return ((StructuredSelection) combo.getSelection()).toArray()[0];
	}

	private NLSourceWrapper getSelectedNLSource() {
		NLSourceWrapper selectedWrapper = null;
		// Only the first element of a multi-row selection is used, and null is returned when the
		// row is not an NLSourceWrapper.
		if (!_analyzerTableViewer.getSelection().isEmpty()) {
			Object sel = ((IStructuredSelection) _analyzerTableViewer
					.getSelection()).getFirstElement();
			if (sel instanceof NLSourceWrapper)
				selectedWrapper = (NLSourceWrapper) sel;
		}
		return selectedWrapper;
	}

	final void addNLSource() {
		// The selection is saved before the dialog opens because setInput below resets it, and it
		// is restored afterwards.
		ISelection selection = _analyzerTableViewer.getSelection();
		AddNLSourceDialog dlg = new AddNLSourceDialog(Display.getCurrent()
				.getActiveShell());
		dlg.open();

		NLSourceWrapper nlsWrapper = dlg.getNLSWrapper();
		// A null wrapper from the dialog leaves the list and the table unchanged.
		if (nlsWrapper != null) {
			_analyzerSourceList.add(nlsWrapper);
			_analyzerTableViewer.setInput(_analyzerSourceList);
			_analyzerTableViewer.setSelection(selection);
			// A fresh setInput leaves every row unchecked, so the new row's check is set from its
			// selected flag.
			_analyzerTableViewer.setChecked(nlsWrapper, nlsWrapper
					.isSelected());
		}
	}

	final void editSelectedNLSource() {
		NLSourceWrapper nlsWrapper = getSelectedNLSource();
		// The wrapper's position is found first so that the dialog's result can replace it in the
		// same slot, keeping the order of the list.
		int index = _analyzerSourceList.indexOf(nlsWrapper);
		AddNLSourceDialog dlg = new AddNLSourceDialog(Display.getCurrent()
				.getActiveShell(), nlsWrapper);
		dlg.open();
		nlsWrapper = dlg.getNLSWrapper();
		_analyzerSourceList.set(index, nlsWrapper);
		_analyzerTableViewer.setInput(_analyzerSourceList);
		// After setInput the edited row's checkbox is restored from its flag; any other checked
		// rows are not re-checked here.
		_analyzerTableViewer.setChecked(nlsWrapper, nlsWrapper
				.isSelected());
	}

	final void removeSelectedNLSource() {
		NLSourceWrapper selectedWrapper = getSelectedNLSource();
		// Removal uses List.remove(Object), which deletes the first element equal to the selected
		// wrapper.
		_analyzerSourceList.remove(selectedWrapper);

		_analyzerTableViewer.setInput(_analyzerSourceList);
		// Clearing the selection makes the selection listener disable Edit and Remove again.
		_analyzerTableViewer.setSelection(StructuredSelection.EMPTY);
		// The preview may have used the removed source, so it is cleared.
		srcText.setText("");
		targetText.setText("");
	}

	private void startTranslation() {
		String sourceEncoding = (String) getSelectedItem(_cmbSourceEncoding);
		String targetEncoding = (String) getSelectedItem(_cmbTargetEncoding);
		String fileName = fileLocationText.getText();
		String outputPath = ouputPathText.getText();

		// Highlighting follows the configured HTML mode here, while the preview always asks for
		// highlighted output.
		Map propertyStrings = getConsolidateTranslationMap(_translatorConfig
				.isHTMLMode());

		// The last argument false marks a full run over the real input file, unlike the preview's
		// true.
		TranslationJob transltionJob = new TranslationJob(fileName,
				sourceEncoding, targetEncoding, outputPath, propertyStrings,
				false);

		try {
			// fork=true runs the job off the UI thread while this call waits for it, and
			// cancelable=true lets the user stop it.
			PlatformUI.getWorkbench().getProgressService().run(true, true,
					transltionJob);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			// The job's own failure is wrapped in InvocationTargetException, so its cause is what
			// the user sees.
			MessageDialog.openError(getShell(), Messages.ERROR, String
					.valueOf(e.getCause()));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private String openDirectorySelectionDialog() {
		DirectoryDialog dirDialog = new DirectoryDialog(getShell());
		return dirDialog.open();
	}

	private String openLogSelectionDialog() {
		FileDialog fileDialog = new FileDialog(browseButtonLog.getShell());
		// Listing "*.*" first makes All Files the default filter when the dialog opens.
		String[] allowedExtensions = { "*.*", "*.log" };
		String[] filterNames = { Messages.ALL_FILES, Messages.LOG_FILES };
		fileDialog.setFilterExtensions(allowedExtensions);
		fileDialog.setFilterNames(filterNames);
		// FileDialog.open returns null when the user cancels.
		return fileDialog.open();
	}

	private Map getConsolidateTranslationMap(boolean highlight) {
		// Sources are merged in list order, so when two checked sources share a key the later one
		// wins; for example A maps x to 1, B maps x to 2, and the result maps x to 2.
		Map propertyStrings = new HashMap();
		int noOfNLSources = _analyzerSourceList.size();
		for (int i = 0; i < noOfNLSources; i++) {
			NLSourceWrapper wrapper = (NLSourceWrapper) _analyzerSourceList
					.get(i);
			if (wrapper.isSelected()) {
				propertyStrings.putAll(wrapper.getSearchMap(highlight));
			}
		}
		return propertyStrings;
	}

	private void showPreview() {
		// The guard stops a second preview starting while one is already running, because the
		// method disables this button during its own work.
		if (previewButton.isEnabled()) {
			String sourceEncoding = (String) getSelectedItem(_cmbSourceEncoding);
			String targetEncoding = (String) getSelectedItem(_cmbTargetEncoding);
			String outputPath = ouputPathText.getText();
			try {
				this.srcText.setText("");
				this.targetText.setText("");
				previewButton.setEnabled(false);
				translate.setEnabled(false);
				// The encoding combos are locked so the panes cannot be cleared by a combo change
				// while the preview is still being built.
				_cmbSourceEncoding.getControl().setEnabled(false);
				_cmbTargetEncoding.getControl().setEnabled(false);

				// Builds the shortened copy of the input in the source encoding; an unreadable
				// file or unsupported charset surfaces as IOException below.
				File previewSourceFile = prepareFile(sourceEncoding);

				Map propertyStrings = getConsolidateTranslationMap(true);

				File previewTranslatedFile = null;

				// Runs over the preview copy rather than the real file, with preview=true.
				TranslationJob transltionJob = new TranslationJob(previewSourceFile
						.getAbsolutePath(), sourceEncoding, targetEncoding,
						outputPath, propertyStrings, true);

				try {
					PlatformUI.getWorkbench().getProgressService().run(true,
							true, transltionJob);
				} catch (InvocationTargetException e) {
					e.printStackTrace();
					MessageDialog.openError(getShell(), Messages.ERROR, String
							.valueOf(e.getCause()));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// getFile is read even when the job failed; in that case a null result skips
				// rendering and cleanup below.
				previewTranslatedFile = transltionJob.getFile();

				if (previewSourceFile != null && previewTranslatedFile != null) {
					// The source is shown as plain text, and the translated file is parsed for
					// styles because it was produced with highlighting on.
					writeToTextBox(previewSourceFile, srcText, sourceEncoding,
							false);
					writeToTextBox(previewTranslatedFile, targetText,
							targetEncoding, true);
					// File.delete removes a directory only when it is empty, so the folder goes
					// last, after both files.
					File folder = previewSourceFile.getParentFile();
					previewTranslatedFile.delete();
					previewSourceFile.delete();
					folder.delete();
				}
				previewButton.setEnabled(true);
				translate.setEnabled(true);
				_cmbSourceEncoding.getControl().setEnabled(true);
				_cmbTargetEncoding.getControl().setEnabled(true);
			} catch (IOException e) {
				// A message is chosen from the localized text, then the plain text, and only if
				// both are null from a generic encoding error naming the source encoding.
				String message = e.getLocalizedMessage();
				if (message == null) {
					message = e.getMessage();
				}
				if (message == null) {
					message = Messages.bind(
							Messages.ERROR_ENCODING_NOT_PROPER, sourceEncoding);
				}
				MessageDialog.openError(getShell(), Messages.ERROR, message);
				// Controls are re-enabled on this path too, so a failed preview does not leave the
				// panel locked.
				previewButton.setEnabled(true);
				translate.setEnabled(true);
				_cmbSourceEncoding.getControl().setEnabled(true);
				_cmbTargetEncoding.getControl().setEnabled(true);
			}
		}
	}

	private void writeToTextBox(File file, StyledText text, String encoding,
			boolean isTarget) {
		BufferedReader bufferredReader;
		try {
			FileInputStream inputStream = new FileInputStream(file);
			InputStreamReader reader = new InputStreamReader(inputStream,
					encoding);
			bufferredReader = new BufferedReader(reader);
			// Plain mode rejoins the lines with "\n", so CRLF input comes out as LF and a final
			// unterminated line gains one; "a\r\nb" becomes "a\nb\n".
			if (!isTarget) {
				String line = bufferredReader.readLine();
				StringBuffer sb = new StringBuffer();
				while (line != null) {
					sb.append(line);
					sb.append("\n");
					line = bufferredReader.readLine();
				}
				text.setText(sb.toString());
			} else {
				// The parser splits the translated file into plain content and StyleRanges; the
				// content is set before the ranges because ranges must fit the current text.
				StyleRangeParser p = new StyleRangeParser(text.getDisplay());
				p.parse(bufferredReader);
				text.setText(p.getContent());
				text.setStyleRanges(p.getStyles());
			}
			reader.close();
			bufferredReader.close();
			inputStream.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Copies the configured number of leading lines of the input file into a
	 * preview file below the output folder.
	 */
	private File prepareFile(String sourceEncoding) throws IOException {

		File file = new File(fileLocationText.getText());
		// The preview copy is written to a fixed Preview/preview.txt under the output path, so
		// each preview overwrites the previous one.
		File folder = new File(ouputPathText.getText() + "/"
				+ "Preview");
		// mkdir's result is not checked; an existing folder is reused, and a folder that cannot be
		// made makes the FileOutputStream below throw.
		folder.mkdir();
		FileOutputStream outputStream = new FileOutputStream(folder + "/"
				+ "preview.txt");
		OutputStreamWriter streamWriter = new OutputStreamWriter(outputStream,
				sourceEncoding);
		BufferedWriter bw = new BufferedWriter(streamWriter);

		FileInputStream inputStream = new FileInputStream(file);
		InputStreamReader reader = new InputStreamReader(inputStream,
				sourceEncoding);
		BufferedReader bufferredReader = new BufferedReader(reader);
		String line = bufferredReader.readLine();
		// The configured line count is read from its string form at each preview, and a
		// non-numeric value throws NumberFormatException, which is not caught as an IOException.
		int numberOfLines = Integer.parseInt(_translatorConfig
				.getNumberOfLines());
		int i = 0;
		// Copies at most numberOfLines lines: with a value of 50, a 120-line input gives 50 lines
		// and a 10-line input gives all 10, while 0 or less gives an empty file.
		while (line != null && i < numberOfLines) {
			// newLine writes the platform separator, and the copy keeps the source encoding so the
			// job can decode it the same way.
			bw.write(line);
			bw.newLine();
			line = bufferredReader.readLine();
			i++;
		}
		// Closing the writer flushes the buffer, so the job sees the full copy.
		bw.close();

		bufferredReader.close();
		reader.close();
		// A new File is built for the path just written, relative to the current output path text.
		File previewFile = new File(ouputPathText.getText() + "/"
				+ "Preview" + "/preview.txt");

		return previewFile;
	}

	private void loadConfig() {

		// The viewer's input becomes the list from the configuration, and the add, edit and remove
		// handlers change this list from now on.
		_analyzerSourceList = TranslatorConfig.getInstance()
				.getAnalyzerSources();
		_analyzerTableViewer.setInput(_analyzerSourceList);
		// A fresh input leaves every row unchecked, so only wrappers already flagged as selected
		// are checked here.
		for (int i = 0; i < _analyzerSourceList.size(); i++) {
			NLSourceWrapper wrapper = (NLSourceWrapper) _analyzerSourceList
					.get(i);
			if (wrapper.isSelected()) {
				_analyzerTableViewer.setChecked(wrapper, true);
			}
		}
	}
}
