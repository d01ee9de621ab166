/*
 * Supplies the text and background colours for a two-column table of HighlighterCriteria. Column 0
 * shows the pattern and column 1 the replacement, filled with the criterion's highlight colour.
 * Colours come from a local resource manager and are released when the provider is disposed.
 */
package com.ibm.ac.nl.translator.internal.ui.preferences;

import com.ibm.ac.nl.translator.config.HighlighterCriteria;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * Rows get no images and no foreground colours; only the text and the column-1 background vary.
 */
class HighlighterTableLabelProvider  extends LabelProvider implements ITableLabelProvider, ITableColorProvider{
    
    /**
     * A LocalResourceManager layered on the shared JFace registry, so only colours created through
     * this provider are freed on dispose.
     */
    private final ResourceManager colors = new LocalResourceManager(JFaceResources.getResources());
    
    
    /**
	 * @see ITableLabelProvider#getColumnImage(Object, int)
	 */
    public Image getColumnImage( Object element, int columnIndex ) {
        return null;
    }

    /**
	 * @see ITableLabelProvider#getColumnText(Object, int)
	 */
    public String getColumnText( Object element, int columnIndex ) {
        // Any element that is not a HighlighterCriteria, and any column index other than 0 or 1,
        // falls through to the fixed text below.
        if ( element instanceof HighlighterCriteria ) {
            HighlighterCriteria data = (HighlighterCriteria) element;
            switch ( columnIndex ) {
                case 0:
                    return data.getPattern();
                    
                case 1:
                    return data.getReplacement();
                    
            }
        }
        return "dummy";
    }
    
    
   

   

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ITableColorProvider#getBackground(java.lang.Object, int)
     */
    public Color getBackground( Object element, int columnIndex ) {
        // Only the replacement column is tinted; returning null leaves the table's default
        // background.
        if ( columnIndex == 1 &&element instanceof HighlighterCriteria ){
            HighlighterCriteria data=(HighlighterCriteria)element;
            if ( data.getHighlighter()!=null ){
                RGB rgb=data.getHighlighter();
                // One Color is kept per RGB value, and all of them are disposed when this
                // provider is disposed.
                return colors.createColor(rgb);
            }
        }
        return null;    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ITableColorProvider#getForeground(java.lang.Object, int)
     */
    public Color getForeground( Object element, int columnIndex ) {
        return null;
    }

    /**
     * The colours are released before the base dispose, and any Color handed out earlier is
     * invalid afterwards.
     */
    public void dispose() {
        colors.dispose();
        super.dispose();
    }
}
