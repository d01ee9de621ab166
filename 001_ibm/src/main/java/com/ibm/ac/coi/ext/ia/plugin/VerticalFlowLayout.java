package com.ibm.ac.coi.ext.ia.plugin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out the visible components of a container from top to bottom, each at its preferred
 * height and the container's full width, with a gap between them.
 */
public class VerticalFlowLayout implements LayoutManager {

	private int gap;

	/**
	 * @param gap the vertical gap between components, in pixels
	 */
	public VerticalFlowLayout(int gap) {
		this.gap = gap;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		return layoutSize(parent, false);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return layoutSize(parent, true);
	}

	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		int width = parent.getWidth() - insets.left - insets.right;
		int y = insets.top;
		for (Component comp : parent.getComponents()) {
			if (comp.isVisible()) {
				// the width is set first, so that a component wrapping its text knows its height
				comp.setSize(width, comp.getHeight());
				int height = comp.getPreferredSize().height;
				comp.setBounds(insets.left, y, width, height);
				y += height + gap;
			}
		}
	}

	private Dimension layoutSize(Container parent, boolean minimum) {
		Insets insets = parent.getInsets();
		int width = 0;
		int height = 0;
		for (Component comp : parent.getComponents()) {
			if (comp.isVisible()) {
				Dimension size = minimum ? comp.getMinimumSize() : comp.getPreferredSize();
				width = Math.max(width, size.width);
				height += (height > 0 ? gap : 0) + size.height;
			}
		}
		return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
	}
}
