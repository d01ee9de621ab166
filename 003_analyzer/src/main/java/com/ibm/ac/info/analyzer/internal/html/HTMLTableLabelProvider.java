/*
 * Supplies text and cell color for one column of HTMLControl's tree, chosen by the index given at
 * construction. Column 0 shows a URL element's URL or an HTML element's record pattern, and column
 * 1 shows the message pattern. Columns 2 and 3 have empty text and show the element's colors as
 * the cell background.
 */
package com.ibm.ac.info.analyzer.internal.html;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class HTMLTableLabelProvider extends ColumnLabelProvider {
	
	private final int _columnIndex;
	
	private final ResourceManager _colors = new LocalResourceManager(JFaceResources.getResources());
	
	public HTMLTableLabelProvider(int columnIndex) {
		_columnIndex = columnIndex;
	}
	
	public Color getBackground(Object element) {
	    
	    if (element instanceof HTMLElement) {
			HTMLElement data = (HTMLElement) element;
			// Column 2 paints the foreground color as the cell background. Columns 0 and 1, and
			// any other index, get no color.
			switch (_columnIndex) {
			case 2:
				if (data.getForegroundColor() != null) {
					RGB rgb = data.getForegroundColor();
					// Colors are cached per RGB and disposed with this provider.
					return _colors.createColor(rgb);
				}
				break;
			case 3:
				break;
			default:
				return null;
			}
			// column 3, and column 2 without a foreground color
			if (data.getBackgroundColor() != null) {
				RGB rgb = data.getBackgroundColor();
				return _colors.createColor(rgb);
			}
		}
		return null;
	}
	
	public Color getForeground(Object element) {
		return super.getForeground(element);
	}
	
	public void dispose() {
		// Releases every color created through _colors before the superclass disposes.
		_colors.dispose();
		super.dispose();
	}
	

	/**
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object element) {
		if (element instanceof URLElement && _columnIndex == 0) {			
			return ((URLElement)element).getUrl().toString();		
		}else if (element instanceof HTMLElement && _columnIndex == 0 ) {			
			HTMLElement html = (HTMLElement) element;
			return html.getRecordPattern();
		}else if (element instanceof HTMLElement && _columnIndex == 1 ) {
			HTMLElement html = (HTMLElement) element;
			return html.getMessagePattern();
		}
		return "";
	}

}
