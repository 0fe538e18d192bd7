/*
 * Checks ADIPropertiesUpgrade against a real adi.properties in a fixed deploy folder. Setup
 * creates any missing folders on that path and records them, and teardown deletes the test files
 * and then only those recorded folders.
 */
package com.dormebex.acs.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tandbergtv.neptune.configuration.service.INeptuneUpgradeSettings;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ADIPropertiesUpgradeTest {
	private static final File DIR = new File("/opt/tandbergtv/jboss/server/standard/deploy/adiserver.ear");
	private static final String OLD = "VALIDATE_CHECKSUM=true\nCONTENT_CLASS=movie\nSEND_INGESTED_EVENT=false\n"
			+ "USE_CLASSIC_INGEST_MODE=true\nACS_CONTENTSTORE=/store\nORB_INIT_NS_ADDRESS=corbaloc::ns\n";

	private final Deque<File> made = new ArrayDeque<File>();

	@Before
	public void makeDeployFolder() {
		// Walks up from DIR to the first existing ancestor, pushing each missing folder, so the
		// head of the deque is the shallowest one and each mkdir finds its parent already made.
		for (File dir = DIR; !dir.exists(); dir = dir.getParentFile()) {
			made.push(dir);
		}
		for (File dir : made) {
			assertTrue(dir.mkdir());
		}
	}

	@After
	public void removeWhatWasMade() {
		new File(DIR, "adi.properties").delete();
		new File(DIR, "adi.properties.upgrade").delete();
		// pollLast takes the deepest folder first, so each folder is empty when it is deleted.
		while (!made.isEmpty()) {
			made.pollLast().delete();
		}
	}

	@Test
	public void oldFileIsUpgradedOnce() throws Exception {
		Files.write(new File(DIR, "adi.properties").toPath(), OLD.getBytes("ISO-8859-1"));

		INeptuneUpgradeSettings upgrade = new ADIPropertiesUpgrade();
		assertTrue(upgrade.needsUpgrade());
		// A TreeMap sorts the keys so the string is stable; of the six old keys,
		// ORB_INIT_NS_ADDRESS is absent from the result.
		assertEquals("{ACS_CONTENTSTORE=/store, CONTENT_CLASS=movie, SEND_INGESTED_EVENT=false, "
				+ "USE_CLASSIC_INGEST_MODE=true, VALIDATE_CHECKSUM=true}",
				new TreeMap<String, String>(upgrade.upgrade()).toString());

		upgrade.upgradeApplied();
		// The old text must survive in the .upgrade copy, and adi.properties must then match the
		// classpath resource byte for byte.
		assertEquals(OLD, new String(Files.readAllBytes(new File(DIR, "adi.properties.upgrade").toPath()), "ISO-8859-1"));
		assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/adi.properties").toURI())),
				Files.readAllBytes(new File(DIR, "adi.properties").toPath()));
		assertFalse(new ADIPropertiesUpgrade().needsUpgrade());
	}

	@Test
	public void missingFileNeedsNoUpgrade() {
		INeptuneUpgradeSettings upgrade = new ADIPropertiesUpgrade();
		assertFalse(upgrade.needsUpgrade());
		// With no file, the same five keys come back, each mapped to null.
		assertEquals("{ACS_CONTENTSTORE=null, CONTENT_CLASS=null, SEND_INGESTED_EVENT=null, "
				+ "USE_CLASSIC_INGEST_MODE=null, VALIDATE_CHECKSUM=null}",
				new TreeMap<String, String>(upgrade.upgrade()).toString());
	}
}
