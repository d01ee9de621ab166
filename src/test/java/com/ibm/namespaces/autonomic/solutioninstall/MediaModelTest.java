/*
 * Checks that MediaInit hands out one MediaResourceSet and that a media descriptor read through it
 * becomes the typed binding model. The values asserted are those written in the IUMedia.xml
 * resource kept beside this class.
 */
package com.ibm.namespaces.autonomic.solutioninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.Test;

import com.ibm.media.init.MediaInit;
import com.ibm.media.init.MediaResourceSet;
import com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo;
import com.ibm.namespaces.autonomic.solutioninstall.media.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.media.FileSourceType;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1;

/**
 * Reads a media descriptor the way MediaDescriptorUtil does: through the shared resource set of
 * MediaInit.
 */
public class MediaModelTest {

	@Test
	public void mediaDescriptorLoadsThroughTheSharedResourceSet() {
		ResourceSet set = MediaInit.getMediaResourceSet();
		// The second call must return the very same set, because resources loaded through it are
		// cached there and shared by later callers.
		assertSame(set, MediaInit.getMediaResourceSet());
		assertSame(MediaResourceSet.class, set.getClass());

		// The descriptor is found on the class path relative to this class's package, so it must
		// stay in the same package folder as the test.
		URI uri = URI.createURI(MediaModelTest.class.getResource("IUMedia.xml").toString());
		Resource resource = set.getResource(uri, true);
		// With loadOnDemand true, a URI the set already holds returns its cached Resource and does
		// not parse the file again.
		assertSame(resource, MediaInit.getMediaResourceSet().getResource(uri, true));

		BindingInfo binding = ((DocumentRoot) resource.getContents().get(0)).getBinding();
		assertEquals("META-INF/packagedIU.xml", binding.getDeploymentDescriptor().getLocation());
		assertEquals(".", binding.getDefaultLogicalSource().getLocal());

		// Index 2 is the third object contained in the binding. Reordering the elements in
		// IUMedia.xml, or the model's containment features, changes which object sits there and
		// breaks the cast.
		FileSourceType fileSource = (FileSourceType) binding.eContents().get(2);
		assertEquals("readme", fileSource.getFileIdRef());
		assertEquals("FILES/README.txt", fileSource.getLocation().getPathname());
		RemovableMediaType1 media = fileSource.getLocation().getPhysicalLocation().getRemovableMedia();
		// assertSame works here because each EMF enum literal exists only once.
		assertSame(RemovableMediaType.CDROM_LITERAL, media.getType());
		assertEquals("HELLO_1", media.getVolumeID());
		assertEquals("disk1", media.getPath());
		assertNull(fileSource.getLocation().getPhysicalLocation().getZipFile());
	}
}
