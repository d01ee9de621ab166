package com.ibm.ac.nl.translator.internal.ui.views.browser;

import com.ibm.ac.nl.translator.internal.Activator;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class ImageUtility
{
  protected static ImageRegistry imgRegistry = null;
  private static Map imgDescriptorMap;

  /**
   * $nl$ lets FileLocator resolve locale-specific icon folders first.
   */
  private static final String PREFIX = "$nl$/icons/"; //$NON-NLS-1$
  private static final String ONLOAD = PREFIX + "onload/"; //$NON-NLS-1$
  private static final String ENABLED = PREFIX + "enabled/"; //$NON-NLS-1$
  private static final String DISABLED = PREFIX + "disabled/"; //$NON-NLS-1$
  
  public static final String ONLOAD_PREVIOUS = "IMG_CLCL_NAV_BACKWARD"; //$NON-NLS-1$
  public static final String ONLOAD_NEXT = "IMG_CLCL_NAV_FORWARD"; //$NON-NLS-1$
  public static final String ONLOAD_STOP = "IMG_CLCL_NAV_STOP"; //$NON-NLS-1$
  public static final String ONLOAD_REFRESH = "IMG_CLCL_NAV_REFRESH"; //$NON-NLS-1$
  public static final String ONLOAD_GO = "IMG_CLCL_NAV_GO"; //$NON-NLS-1$
  
  public static final String ENABLED_PREVIOUS = "IMG_ELCL_NAV_BACKWARD"; //$NON-NLS-1$
  public static final String ENABLED_NEXT = "IMG_ELCL_NAV_FORWARD"; //$NON-NLS-1$
  public static final String ENABLED_STOP = "IMG_ELCL_NAV_STOP"; //$NON-NLS-1$
  public static final String ENABLED_REFRESH = "IMG_ELCL_NAV_REFRESH"; //$NON-NLS-1$
  public static final String ENABLED_GO = "IMG_ELCL_NAV_GO"; //$NON-NLS-1$
  
  public static final String DISABLED_PREVIOUS = "IMG_DLCL_NAV_BACKWARD"; //$NON-NLS-1$
  public static final String DISABLED_NEXT = "IMG_DLCL_NAV_FORWARD"; //$NON-NLS-1$
  public static final String DISABLED_STOP = "IMG_DLCL_NAV_STOP"; //$NON-NLS-1$
  public static final String DISABLED_REFRESH = "IMG_DLCL_NAV_REFRESH"; //$NON-NLS-1$
  public static final String DISABLED_GO = "IMG_DLCL_NAV_GO"; //$NON-NLS-1$

  private ImageUtility()
  {
  }

  /**
   * Returns the image for the given key from the ImageRegistry. If the
   * registry has not been created yet, initImgRegistry is called first,
   * which registers all the images.
   * 
   * @param key
   *          String
   * @return Image
   */
  public static Image getImageFromImageRegistry(String key)
  {
    // Lazy creation, not synchronized, so it relies on being called from the UI thread.
    if (imgRegistry == null)
      initImgRegistry();

    // Returns null for keys that were never registered or failed to register.
    return imgRegistry.get(key);
  }

  /**
   * function to register icon images on the image registry
   */
  private static void initImgRegistry()
  {

    imgRegistry = new ImageRegistry();
    // Filled alongside the registry but not read in this class.
    imgDescriptorMap = new HashMap();

    registerImg(ENABLED_PREVIOUS, ENABLED + "Previous.gif"); //$NON-NLS-1$
    registerImg(ENABLED_NEXT, ENABLED + "Next.gif"); //$NON-NLS-1$
    registerImg(ENABLED_STOP, ENABLED + "Stop.gif"); //$NON-NLS-1$
    registerImg(ENABLED_REFRESH, ENABLED + "Refresh.gif"); //$NON-NLS-1$
    registerImg(ENABLED_GO, ENABLED + "Go.gif"); //$NON-NLS-1$
    
    registerImg(ONLOAD_PREVIOUS, ONLOAD + "Previous.gif"); //$NON-NLS-1$
    registerImg(ONLOAD_NEXT, ONLOAD + "Next.gif"); //$NON-NLS-1$
    registerImg(ONLOAD_STOP, ONLOAD + "Stop.gif"); //$NON-NLS-1$
    registerImg(ONLOAD_REFRESH, ONLOAD + "Refresh.gif"); //$NON-NLS-1$
    // Unlike the other sets, the onload Go icon uses the file name nav_go.gif.
    registerImg(ONLOAD_GO, ONLOAD + "nav_go.gif"); //$NON-NLS-1$
    
    registerImg(DISABLED_PREVIOUS, DISABLED + "Previous.gif"); //$NON-NLS-1$
    registerImg(DISABLED_NEXT, DISABLED + "Next.gif"); //$NON-NLS-1$
    registerImg(DISABLED_STOP, DISABLED + "Stop.gif"); //$NON-NLS-1$
    registerImg(DISABLED_REFRESH, DISABLED + "Refresh.gif"); //$NON-NLS-1$
    registerImg(DISABLED_GO, DISABLED + "Go.gif"); //$NON-NLS-1$
  }
  
  /**
   * Registers the image in the imagregistry
   * @param imageID
   * @param imgLocation
   */
  private static void registerImg(String imageID, String imgLocation)
  {
    ImageDescriptor id;
    try {
  	  // Path is relative to this plug-in's bundle; find returns null when the file is absent.
  	  URL url = FileLocator.find(Activator.getDefault().getBundle(),
              new Path(imgLocation), null);
      id = ImageDescriptor.createFromURL(url);
      imgRegistry.put(imageID,id);
      imgDescriptorMap.put(imageID,id);
	} catch (Exception e) {
		e.printStackTrace();
	}
  }
}
