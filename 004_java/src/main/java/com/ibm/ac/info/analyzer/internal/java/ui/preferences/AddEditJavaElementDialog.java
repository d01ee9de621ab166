/*
 * Dialog that collects a Java element's name plus its foreground and background colours and hands
 * back a newly built JavaElement. The constructor fixes the mode: a null element means add, and
 * anything else means edit. createDialogArea lays out the widgets and then, in edit mode, fills
 * them from the element. okPressed reads the widgets into a fresh PackageInfo or ClassInfo, which
 * getNewJavaElement returns afterwards.
 */
package com.ibm.ac.info.analyzer.internal.java.ui.preferences;

import com.ibm.ac.info.analyzer.internal.java.ClassInfo;
import com.ibm.ac.info.analyzer.internal.java.JavaElement;
import com.ibm.ac.info.analyzer.internal.java.PackageInfo;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AddEditJavaElementDialog extends Dialog {

    /**
     * Null in add mode until OK is pressed; in edit mode it holds the element passed in, and after
     * OK the rebuilt one.
     */
    private JavaElement _javaElement;
    private String _title;
    private Text _elementName;
    private ColorSelector _backgroundColor;
    private ColorSelector _foregroundcolor;
    private boolean _editMode = false;

    public AddEditJavaElementDialog(Shell parentShell, String title,
            JavaElement javaElement) {
        super(parentShell);
        _title = title;
        if (javaElement != null) {
            _editMode = true;
            _javaElement = javaElement;
        }
    }

    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        shell.setText(_title);
        shell.setSize(500, 200);
    }

    protected Control createDialogArea(Composite parent) {
        Composite container = (Composite) super.createDialogArea(parent);
        // Two equal-width columns, so each label sits to the left of its control, one row each for
        // name, background and foreground.
        GridLayout layout = new GridLayout(2, true);
        container.setLayout(layout);
        Label nameLabel = new Label(container, SWT.NONE);
        nameLabel.setText(Messages.NAME_LABEL);
        nameLabel.setLayoutData(new GridData(GridData.BEGINNING, GridData.BEGINNING,
                true, false, 1, 1));
        _elementName = new Text(container, SWT.BORDER);
        _elementName.setLayoutData(new GridData(GridData.FILL,
                GridData.BEGINNING, true, false, 1, 1));
        Label backgroundColorLabel = new Label(container, SWT.NONE);
        GridData gd = new GridData(GridData.BEGINNING, GridData.BEGINNING, true,
                false, 1, 1);
        backgroundColorLabel.setText(Messages.SELECT_BACKGROUND);
        backgroundColorLabel.setLayoutData(gd);
        _backgroundColor = new ColorSelector(container);
        gd = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false, 1, 1);
        _backgroundColor.getButton().setLayoutData(gd);
        Label foregroundColorLabel = new Label(container, SWT.NONE);
        gd = new GridData(GridData.BEGINNING, GridData.BEGINNING, true, false, 1, 1);
        foregroundColorLabel.setText(Messages.SELECT_FOREGROUND);
        foregroundColorLabel.setLayoutData(gd);
        _foregroundcolor = new ColorSelector(container);
        gd = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false, 1, 1);
        _foregroundcolor.getButton().setLayoutData(gd);
        // Runs last because it writes into the text field and colour selectors created above.
        initialize();
        return container;
    }

    private void initialize() {
        // In edit mode the name is shown but locked, so okPressed always rebuilds under the
        // original fully qualified name; a null colour leaves the selector at its own value.
        if (_editMode) {
            _elementName.setText(_javaElement.getFullyQualifiedName());
            if (_javaElement.getForegroundColor() != null) {
                _foregroundcolor.setColorValue(_javaElement.getForegroundColor());
            }
            if (_javaElement.getBackgroundColor() != null) {
                _backgroundColor.setColorValue(_javaElement.getBackgroundColor());
            }
            _elementName.setEditable(false);
        }
    }

    protected void okPressed() {
        String name = _elementName.getText();
        // Add mode always yields a PackageInfo, whatever the text. Edit mode keeps the original
        // kind: for a class named "com.acme.Foo" the split gives package "com.acme" and class
        // "Foo". Any other JavaElement kind is kept as is and only gets new colours.
        if (!_editMode) {
            _javaElement = new PackageInfo(name);
        } else {
            if (_javaElement instanceof PackageInfo) {
                _javaElement = new PackageInfo(name);
            } else if (_javaElement instanceof ClassInfo) {
                    PackageInfo thePackage = new PackageInfo(extractPackageName(name));
                    _javaElement = new ClassInfo(thePackage, extractClassName(name));
            }
        }

        // Both colours are read from the selectors, so an element whose colour was null receives
        // the selector's value on OK.
        RGB foreground = _foregroundcolor.getColorValue();
        RGB background = _backgroundColor.getColorValue();
        _javaElement.setBackgroundColor(background);
        _javaElement.setForegroundColor(foreground);
        super.okPressed();
    }

    /**
     * A name without a dot makes lastIndexOf return -1, and substring(0, -1) throws
     * StringIndexOutOfBoundsException.
     */
    private String extractPackageName(String fullName) {
        return fullName.substring(0, fullName.lastIndexOf('.'));        
    }

    /**
     * With no dot, -1 + 1 is 0, so the whole name is returned.
     */
    private String extractClassName(String fullName) {
        return fullName.substring(fullName.lastIndexOf('.') + 1);
    }

    public JavaElement getNewJavaElement() {
        return _javaElement;
    }
}
