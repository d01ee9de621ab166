/*
 * A modal JFace dialog lets the user create or edit a TextElement: a pattern, a replacement, a URL
 * and optional foreground and background colors. Passing a non-null element to the constructor
 * switches to edit mode, and in that mode the fields are pre-filled. createDialogArea builds the
 * widgets and fills them, then attaches listeners that keep the OK button enabled only while the
 * pattern or the replacement has text. On OK a fresh element is built from the fields, and callers
 * read it through getNewJavaElement after the dialog closes.
 */
package com.ibm.ac.info.analyzer.internal.text.provider;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AddEditTextElementDialog extends Dialog {

    /**
     * In edit mode this holds the element passed in. okPressed replaces it with a newly built
     * element, so the passed object itself is never modified by this dialog.
     */
    private TextElement _textElement;

    private String _title;

    private Text _patternName;

    private Text _replaceName;

    private Text _urlText;

    private ColorSelector _backgroundColor;

    private ColorSelector _foregroundcolor;

    /**
     * True only when the constructor received a non-null element; it decides whether initialize
     * copies values into the widgets.
     */
    private boolean _editMode = false;

    /**
     * A null textElement means add mode: the fields start empty and the colors keep the selectors'
     * defaults.
     */
    public AddEditTextElementDialog(Shell parentShell, String title,
            TextElement textElement) {
        super(parentShell);
        _title = title;
        if (textElement != null) {
            _editMode = true;
            _textElement = textElement;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
     */
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        shell.setText(_title);
        // The dialog opens at a fixed 500 by 250 size; the grid data lets the text fields stretch
        // horizontally.
        shell.setSize(500, 250);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    protected void createButtonsForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.OK_ID,
                IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID,
                IDialogConstants.CANCEL_LABEL, false);

        // OK starts disabled, and only setOkButtonStatus, run by the field listeners, turns it on.
        // In edit mode OK therefore stays off until some field or color changes.
        getButton(IDialogConstants.OK_ID).setEnabled(false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    protected Control createDialogArea(Composite parent) {

        Composite container = (Composite) super.createDialogArea(parent);
        // Two equal-width columns, so each row is a label followed by its input widget, five rows
        // in all.
        GridLayout layout = new GridLayout(2, true);
        container.setLayout(layout);

        Label patternLabel = new Label(container, SWT.NULL);
        patternLabel.setText(Messages.PATTERN_LABEL);
        patternLabel
                .setLayoutData(new GridData(SWT.LEFT, SWT.BEGINNING, false, false,
                        1, 1));

        _patternName = new Text(container, SWT.BORDER);
        _patternName.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true,
                false, 1, 1));

        Label replaceLabel = new Label(container, SWT.NULL);
        replaceLabel.setText(Messages.REPLACE_LABEL);
        replaceLabel
                .setLayoutData(new GridData(SWT.LEFT, SWT.BEGINNING, false, false,
                        1, 1));

        _replaceName = new Text(container, SWT.BORDER);
        _replaceName.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true,
                false, 1, 1));

        Label urlLabel = new Label(container, SWT.NULL);
        urlLabel.setText(Messages.URL_LABEL);
        urlLabel.setLayoutData(new GridData(SWT.LEFT, SWT.BEGINNING, false, false,
                1, 1));

        _urlText = new Text(container, SWT.BORDER);
        _urlText.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false,
                1, 1));

        Label foregroundColorLabel = new Label(container, SWT.NULL);
        GridData gd = new GridData();
        foregroundColorLabel.setText(Messages.SELECT_FOREGROUND);
        foregroundColorLabel.setLayoutData(gd);

        // A ColorSelector is a button that opens a color picker, so the layout data goes on its
        // button, which is the actual child of the container.
        _foregroundcolor = new ColorSelector(container);
        gd = new GridData(SWT.LEFT, SWT.BEGINNING, false, false, 1, 1);
        _foregroundcolor.getButton().setLayoutData(gd);

        Label backgroundColorLabel = new Label(container, SWT.NULL);
        gd = new GridData();
        backgroundColorLabel.setText(Messages.SELECT_BACKGROUND);
        backgroundColorLabel.setLayoutData(gd);

        _backgroundColor = new ColorSelector(container);
        gd = new GridData(SWT.LEFT, SWT.BEGINNING, false, false, 1, 1);
        _backgroundColor.getButton().setLayoutData(gd);

        // initialize must run before addAllListeners. That way setting the texts raises no modify
        // events, which would call getButton before the OK button exists, because JFace creates
        // the button bar after the dialog area.
        initialize();

        addAllListeners();

        return container;
    }

    private void addAllListeners() {

        _patternName.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent e) {
                setOkButtonStatus();
            }
        });

        _replaceName.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent e) {
                setOkButtonStatus();
            }
        });

        _foregroundcolor.addListener(new IPropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent event) {
                setOkButtonStatus();
            }
        });

        _backgroundColor.addListener(new IPropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent event) {
                setOkButtonStatus();
            }
        });

        _urlText.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent e) {
                setOkButtonStatus();
            }
        });
    }

    /**
     * OK is enabled when at least one of pattern or replacement has text, so an empty pattern with
     * replacement "x" enables it. The URL and colors never affect the result, even though their
     * listeners also re-run this check.
     */
    private void setOkButtonStatus() {
        if (_patternName.getText().length() == 0
                && _replaceName.getText().length() == 0) {
            getButton(IDialogConstants.OK_ID).setEnabled(false);
        } else {
            getButton(IDialogConstants.OK_ID).setEnabled(true);
        }
    }

    /**
     * Copies the edited element into the widgets. A null color is skipped, so that selector keeps
     * its default value.
     */
    private void initialize() {

        if (_editMode) {
            _patternName.setText(_textElement.getPatternName());
            _replaceName.setText(_textElement.getReplacementName());
            _urlText.setText(_textElement.get_urlLink().toString());

            if (_textElement.getForegroundColor() != null) {
                _foregroundcolor.setColorValue(_textElement
                        .getForegroundColor());
            }

            if (_textElement.getBackgroundColor() != null) {
                _backgroundColor.setColorValue(_textElement
                        .getBackgroundColor());
            }

        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    protected void okPressed() {

        // A new element is always built rather than the edited one being updated. Both colors are
        // copied even if the user never picked one, so the element gets whatever the selectors
        // held.
        _textElement = new TextElement(_patternName.getText(), _replaceName
                .getText());

        RGB foreground = _foregroundcolor.getColorValue();
        RGB background = _backgroundColor.getColorValue();

        _textElement.setBackgroundColor(background);
        _textElement.setForegroundColor(foreground);

        // super.okPressed, which closes the dialog with the OK code, runs only after the URL
        // parses. An empty field, or text without a protocol such as http:, shows an error and
        // leaves the dialog open for correction.
        try {
            _textElement.set_urlLink(new URL(_urlText.getText()));
            super.okPressed();
        } catch (MalformedURLException e) {
            MessageDialog.openError(getShell(), Messages.ERROR_TITLE,
                    Messages.ERROR_MESSAGE);
        }
    }

    /**
     * Returns the element built by okPressed. If OK was never pressed, edit mode returns the
     * original element and add mode returns null.
     */
    public TextElement getNewJavaElement() {
        return _textElement;
    }

}
