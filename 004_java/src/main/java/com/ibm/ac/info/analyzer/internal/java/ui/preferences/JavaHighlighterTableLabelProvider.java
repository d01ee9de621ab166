/*
 * Supplies the text, icons and cell colours for the highlighter table's rows. Column 0 shows a
 * package or class icon and the fully qualified name. Columns 1 and 2 show no text and are painted
 * with the element's foreground and background colours. Images are kept in an ImageRegistry built
 * for the shell's display, and colours in a LocalResourceManager that is released in dispose.
 */
package com.ibm.ac.info.analyzer.internal.java.ui.preferences;

import com.ibm.ac.info.analyzer.internal.java.ClassInfo;
import com.ibm.ac.info.analyzer.internal.java.JavaElement;
import com.ibm.ac.info.analyzer.internal.java.PackageInfo;
import com.ibm.ac.info.analyzer.internal.java.utils.ImageUtils;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Shell;

public class JavaHighlighterTableLabelProvider extends LabelProvider
        implements ITableLabelProvider, ITableColorProvider {
    private ImageRegistry imageRegistry;
    private final static String PACKAGE_KEY = "Package";
    private final static String CLASS_KEY = "Class";
    /**
     * Wraps the shared JFace resources so the colours created here can be released together in
     * dispose.
     */
    private final ResourceManager colors = new LocalResourceManager(JFaceResources.getResources());

    /**
     * Both icons are loaded once, at construction, and looked up by key for each row.
     */
    JavaHighlighterTableLabelProvider(Shell shell) {
        imageRegistry = new ImageRegistry(shell.getDisplay());
        Image packageImage = ImageUtils.loadImage(shell.getDisplay(), ImageUtils.PACKAGE_IMAGE_PATH);
        imageRegistry.put(PACKAGE_KEY, packageImage);
        Image classImage = ImageUtils.loadImage(shell.getDisplay(), ImageUtils.CLASS_IMAGE_PATH);
        imageRegistry.put(CLASS_KEY, classImage);
    }

    /**
     * Only column 0 gets an icon; other columns and inputs that are not a JavaElement get null.
     */
    public Image getColumnImage(Object element, int columnIndex) {
        if (element instanceof JavaElement) {
            switch (columnIndex) {
                case 0: {
                	if (element instanceof PackageInfo) {
                        return imageRegistry.get(PACKAGE_KEY);
                	} else if (element instanceof ClassInfo) {
                        return imageRegistry.get(CLASS_KEY);
                	}
                }
            }
        }
        return null;
    }

    /**
     * Columns other than 0 are left blank, so the colour cells show no text.
     */
    public String getColumnText(Object element, int columnIndex) {
        if (element instanceof JavaElement) {
            JavaElement data = (JavaElement) element;
            switch (columnIndex) {
                case 0:
                    return data.getFullyQualifiedName();
                default:
                    break;
            }
        }
        return ""; //$NON-NLS-1$
    }

    /**
     * The stored colours are drawn as the cell background: column 1 uses the foreground colour and
     * column 2 the background colour, and a null result leaves the table's default.
     */
    public Color getBackground(Object element, int columnIndex) {
        if (element instanceof JavaElement) {
            JavaElement data = (JavaElement) element;
            switch (columnIndex) {
                case 1: {
                	if (data.getForegroundColor() != null) {
                		RGB rgb = data.getForegroundColor();
                		// Colours are cached per RGB and disposed with this provider.
                		return colors.createColor(rgb);
                	}
                }
                case 2: {
                	if (data.getBackgroundColor() != null) {
                		RGB rgb = data.getBackgroundColor();
                		return colors.createColor(rgb);
                	}
                }
            }
        }
        return null;
    }

    /**
     * Null leaves the text colour of every cell at the table default.
     */
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

    @Override
    public void dispose() {
        // Releases the colours created by getBackground before the superclass disposes.
        colors.dispose();
        super.dispose();
    }

}
