/*
 * Builds a checked tree of the given packages and their classes, then hands the checked elements
 * back after OK. createDialogArea lays out the widgets and links them up: the tree's input is the
 * package array, and the content provider turns it into package rows with class rows below them.
 * Each edit of the type text rebuilds _typeNamePattern, and the refresh that follows runs
 * TypeNameFilter, which reads that field. okPressed writes the two picked colours onto every
 * checked element and stores them in _selection, which getJavaElement returns once the dialog has
 * closed. close disposes the two icons that createDialogArea loaded.
 */
package com.ibm.ac.info.analyzer.internal.java.ui;

import com.ibm.ac.info.analyzer.internal.java.ClassInfo;
import com.ibm.ac.info.analyzer.internal.java.JavaElement;
import com.ibm.ac.info.analyzer.internal.java.PackageInfo;
import com.ibm.ac.info.analyzer.internal.java.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog that shows the packages of the chosen jars with their classes as a checked tree. A type
 * name pattern ('*' and '?' as wildcards) narrows the classes shown; the checked packages and
 * classes are returned with the foreground and background colours picked in the dialog.
 */
public class JavaElementSelectionCheckDialog extends Dialog {

    private PackageInfo[] _packages;
    /**
     * Starts as an empty array, so a dialog that is cancelled or closed hands back no elements
     * rather than null.
     */
    private JavaElement[] _selection = new JavaElement[0];
    private Text _typeName;
    /** The pattern of the type name text, null while it is empty. */
    private Pattern _typeNamePattern;
    private CheckboxTreeViewer _treeViewer;
    private ColorSelector _foregroundColor;
    private ColorSelector _backgroundColor;
    /**
     * Both icons are loaded in createDialogArea and belong to this dialog, which disposes them in
     * close.
     */
    private Image _packageImage;
    private Image _classImage;

    public JavaElementSelectionCheckDialog(Shell parentShell, PackageInfo[] packages) {
        super(parentShell);
        _packages = packages;
        setShellStyle(getShellStyle() | SWT.RESIZE);
    }

    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(Messages.SELECT_JAVA_ELEMENT);
    }

    protected Control createDialogArea(Composite parent) {
        Composite container = (Composite) super.createDialogArea(parent);
        // Two columns: the labels, the type text and the colour group span both, while the tree
        // fills the first column and the button group sits in the second.
        container.setLayout(new GridLayout(2, false));

        Label typeLabel = new Label(container, SWT.NONE);
        typeLabel.setText(Messages.JAVA_TYPE_LABEL);
        typeLabel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
        _typeName = new Text(container, SWT.BORDER);
        _typeName.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));

        Label matchingLabel = new Label(container, SWT.NONE);
        matchingLabel.setText(Messages.MATCHING_ITEMS_LABEL);
        matchingLabel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));

        _treeViewer = new CheckboxTreeViewer(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd.heightHint = 300;
        gd.widthHint = 400;
        _treeViewer.getControl().setLayoutData(gd);
        _packageImage = ImageUtils.loadImage(parent.getDisplay(), ImageUtils.PACKAGE_IMAGE_PATH);
        _classImage = ImageUtils.loadImage(parent.getDisplay(), ImageUtils.CLASS_IMAGE_PATH);
        _treeViewer.setContentProvider(new PackageTreeContentProvider());
        _treeViewer.setLabelProvider(new JavaElementLabelProvider());
        // The input is the PackageInfo array itself, and PackageTreeContentProvider.getElements
        // casts it back to Object[].
        _treeViewer.setInput(_packages);

        Composite buttonGroup = new Composite(container, SWT.NONE);
        buttonGroup.setLayout(new GridLayout());
        buttonGroup.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
        Button selectAll = createButton(buttonGroup, Messages.SELECT_ALL);
        Button deselectAll = createButton(buttonGroup, Messages.DESELECT_ALL);
        Button expandAll = createButton(buttonGroup, Messages.EXPAND_ALL);
        Button collapseAll = createButton(buttonGroup, Messages.COLLAPSE_ALL);

        Composite colorGroup = new Composite(container, SWT.NONE);
        colorGroup.setLayout(new GridLayout(2, false));
        colorGroup.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
        Label foregroundLabel = new Label(colorGroup, SWT.NONE);
        foregroundLabel.setText(Messages.SELECT_FOREGROUND);
        _foregroundColor = new ColorSelector(colorGroup);
        Label backgroundLabel = new Label(colorGroup, SWT.NONE);
        backgroundLabel.setText(Messages.SELECT_BACKGROUND);
        _backgroundColor = new ColorSelector(colorGroup);

        _typeName.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                String text = _typeName.getText();
                // Drops every character that is not a word character, '*', '?' or '$', escapes
                // '$', turns '*' into ".*" and '?' into ".", then appends ".*" so the name only
                // has to match from its start; for example "Foo*Bar" becomes "Foo.*Bar.*", and
                // "a.b$C" loses its dot and becomes "ab\$C.*". Text made only of dropped
                // characters, such as "...", leaves the pattern ".*", which matches every class.
                _typeNamePattern = text.length() == 0 ? null : Pattern.compile(text.replaceAll("[^\\w*?$]", "")
                        .replace("$", "\\$").replace("*", ".*").replace("?", ".") + ".*", Pattern.CASE_INSENSITIVE);
                // The refresh re-runs TypeNameFilter with the new pattern.
                _treeViewer.refresh();
                if (text.length() > 0) {
                    // Expands the tree so the matching classes are visible under their packages.
                    // An emptied text leaves the tree expanded.
                    _treeViewer.expandAll();
                }
            }
        });
        // The filter is added once and reads _typeNamePattern each time it runs, so changing the
        // pattern and refreshing is enough to re-filter.
        _treeViewer.addFilter(new TypeNameFilter());
        selectAll.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                setAllChecked(true);
            }
        });
        deselectAll.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                setAllChecked(false);
            }
        });
        expandAll.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                _treeViewer.expandAll();
            }
        });
        collapseAll.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                _treeViewer.collapseAll();
            }
        });
        return container;
    }

    private Button createButton(Composite parent, String text) {
        Button button = new Button(parent, SWT.PUSH);
        button.setText(text);
        GridData gd = new GridData(SWT.FILL, SWT.TOP, false, false);
        gd.widthHint = 100;
        button.setLayoutData(gd);
        return button;
    }

    /**
     * Checks or unchecks every package and class that the pattern lets through.
     */
    private void setAllChecked(boolean state) {
        for (int i = 0; i < _packages.length; i++) {
            _treeViewer.setSubtreeChecked(_packages[i], state);
        }
    }

    /**
     * Keeps the checked elements, each with the colours picked in the dialog.
     */
    protected void okPressed() {
        // Checked rows can be packages or classes. The cast to JavaElement holds because the
        // content provider only yields PackageInfo and ClassInfo objects.
        Object[] checked = _treeViewer.getCheckedElements();
        List list = new ArrayList();
        for (int i = 0; i < checked.length; i++) {
            JavaElement element = (JavaElement) checked[i];
            // Every checked element gets the same colour pair. The colours are set on the caller's
            // own objects, and since JavaElement equality ignores colours, these elements still
            // equal any other copies the caller holds.
            element.setForegroundColor(_foregroundColor.getColorValue());
            element.setBackgroundColor(_backgroundColor.getColorValue());
            list.add(element);
        }
        _selection = (JavaElement[]) list.toArray(new JavaElement[list.size()]);
        // _selection has to be set before this call, because super.okPressed closes the dialog.
        super.okPressed();
    }

    public boolean close() {
        // Each image is null if createDialogArea never ran, so both are checked before they are
        // disposed.
        if (_packageImage != null) {
            _packageImage.dispose();
        }
        if (_classImage != null) {
            _classImage.dispose();
        }
        return super.close();
    }

    /**
     * @return the packages and classes checked when OK was pressed; empty otherwise
     */
    public JavaElement[] getJavaElement() {
        return _selection;
    }

    /**
     * Packages at the top level, their classes below them.
     */
    private static class PackageTreeContentProvider implements ITreeContentProvider {

        public Object[] getElements(Object inputElement) {
            // The cast needs an Object[] input; a PackageInfo[] qualifies because Java arrays are
            // covariant.
            return (Object[]) inputElement;
        }

        public Object[] getChildren(Object parentElement) {
            if (parentElement instanceof PackageInfo) {
                return ((PackageInfo) parentElement).getClasses();
            }
            // Classes are the leaves, so anything that is not a package has no children.
            return new Object[0];
        }

        public Object getParent(Object element) {
            return null;
        }

        public boolean hasChildren(Object element) {
            // Every package is reported as having children, even one whose class list is empty.
            return element instanceof PackageInfo;
        }

        public void dispose() {
            // no use
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            // no use
        }
    }

    /**
     * A package shows its dotted name (the default package shows as "Package"), a class its
     * simple name.
     */
    private class JavaElementLabelProvider extends LabelProvider {

        public String getText(Object element) {
            if (element instanceof ClassInfo) {
                return ((ClassInfo) element).getName();
            }
            String name = ((JavaElement) element).getFullyQualifiedName();
            // The default package has the empty name, so it is shown under the PACKAGE label.
            return name.length() == 0 ? Messages.PACKAGE : name;
        }

        public Image getImage(Object element) {
            // Anything that is not a class, which means a package, gets the package icon.
            return element instanceof ClassInfo ? _classImage : _packageImage;
        }
    }

    /**
     * Shows the classes whose simple name matches the pattern from its start, ignoring case, and
     * the packages that hold at least one of them.
     */
    private class TypeNameFilter extends ViewerFilter {

        public boolean select(Viewer viewer, Object parentElement, Object element) {
            // Reads the field once, so the whole decision for this element uses the same pattern.
            Pattern pattern = _typeNamePattern;
            if (pattern == null) {
                return true;
            }
            if (element instanceof ClassInfo) {
                // matches() must cover the whole simple name, which is why the pattern ends in
                // ".*". For example "Foo?" gives "Foo..*", which matches "Food" and "FooBar" but
                // not "Foo" itself.
                return pattern.matcher(((ClassInfo) element).getName()).matches();
            }
            // Any element that is not a class is a package, shown only when at least one of its
            // classes matches. A package with no classes is therefore hidden whenever a pattern is
            // set.
            ClassInfo[] classes = ((PackageInfo) element).getClasses();
            for (int i = 0; i < classes.length; i++) {
                if (pattern.matcher(classes[i].getName()).matches()) {
                    return true;
                }
            }
            return false;
        }
    }
}
