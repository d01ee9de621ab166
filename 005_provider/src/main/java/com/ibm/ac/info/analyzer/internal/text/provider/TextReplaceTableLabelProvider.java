/*
 * Supplies the cell text and colors for the four-column replacement table. Columns 0 and 1 show a
 * TextElement's pattern and replacement names, while columns 2 and 3 show no text and instead
 * paint the cell background with the element's stored RGB values. Colors are created through a
 * local resource manager, so dispose must run to release them.
 */
package com.ibm.ac.info.analyzer.internal.text.provider;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

class TextReplaceTableLabelProvider extends LabelProvider implements
		ITableLabelProvider, ITableColorProvider {

	/**
	 * A local manager layered on the shared JFace registry; Colors created through it belong to
	 * this provider.
	 */
	private final ResourceManager colors = new LocalResourceManager(JFaceResources.getResources());

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof TextElement) {
			TextElement data = (TextElement) element;
			switch (columnIndex) {
			case 0:
				return data.getPatternName();

			case 1:
				return data.getReplacementName();

			}

		}

		// Non-TextElement rows and the color columns 2 and 3 get empty text.
		return "";
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getBackground(java.lang.Object, int)
	 */
	public Color getBackground(Object element, int columnIndex) {
		if (element instanceof TextElement) {
			TextElement data = (TextElement) element;
			switch (columnIndex) {

			// The foreground color is used as the cell background, so this column works as a color
			// swatch.
			case 2:

				if (data.getForegroundColor() != null) {
					RGB rgb = data.getForegroundColor();
					// One Color is kept per RGB value, and all of them are disposed when this
					// provider is disposed.
					return colors.createColor(rgb);
				}

			case 3:
				if (data.getBackgroundColor() != null) {
					RGB rgb = data.getBackgroundColor();
					return colors.createColor(rgb);
				}


			}
		}

		return null;
	}

	public Color getForeground(Object element, int columnIndex) {

		// Returning null keeps the default text color in every column.
		return null;
	}

	public void dispose() {
		// Colors are released before the base class disposal runs.
		colors.dispose();
		super.dispose();
	}




}
