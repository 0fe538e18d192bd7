package com.dormebex.acs.upgrade;

import com.tandbergtv.neptune.configuration.service.INeptuneUpgradeSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Moves settings out of the deployed adi.properties and replaces that file with the copy bundled
 * on the classpath.
 */
public class ADIPropertiesUpgrade implements INeptuneUpgradeSettings {
	private static final String PATH = "/opt/tandbergtv/jboss/server/standard/deploy/adiserver.ear/";
	private static final String FILENAME = "adi.properties";
	private static final String UPGRADED_FILENAME = "adi.properties.upgrade";

	private static Logger logger = Logger.getLogger(ADIPropertiesUpgrade.class);

	private Properties props;

	public ADIPropertiesUpgrade() {
		props = new Properties();
		try {
			File adiPropFile = new File(PATH, FILENAME);
			// A missing file leaves props empty, so needsUpgrade() reports false and upgrade()
			// maps every key to null.
			if (adiPropFile.exists()) {
				try (InputStream is = new FileInputStream(adiPropFile)) {
					props.load(is);
				}
			}
		} catch (Exception ex) {
			logger.error("Unable to upgrade adi.properties", ex);
		}
	}
	
	@Override
	public boolean needsUpgrade() {
		// Only a file still holding VALIDATE_CHECKSUM is treated as not yet upgraded.
		return props.containsKey("VALIDATE_CHECKSUM");
	}

	@Override
	public void setCMSBaseConfFolder(String cmsBaseConfFolder) {
	}

	@Override
	public void setFileName(String filePath) {
	}

	@Override
	public Map<String, String> upgrade() {
		Map<String, String> map = new HashMap<String, String>();

		map.put("VALIDATE_CHECKSUM", props.getProperty("VALIDATE_CHECKSUM"));
		map.put("CONTENT_CLASS", props.getProperty("CONTENT_CLASS"));
		map.put("SEND_INGESTED_EVENT", props.getProperty("SEND_INGESTED_EVENT"));
		map.put("USE_CLASSIC_INGEST_MODE", props.getProperty("USE_CLASSIC_INGEST_MODE"));
		map.put("ACS_CONTENTSTORE", props.getProperty("ACS_CONTENTSTORE"));

		return map;
	}

	@Override
	public void upgradeApplied() {
		File currentFile = new File(PATH, FILENAME);
		File upgradeFile = new File(PATH, UPGRADED_FILENAME);

		// Renaming must come before opening the output stream, which would otherwise truncate the
		// old file and lose its values; so if it fails, the old file is left as it is.
		if (currentFile.exists() && !currentFile.renameTo(upgradeFile)) {
			logger.error("Unable to keep adi.properties as " + UPGRADED_FILENAME);
			return;
		}

		// Replace the current file with the bundled default adi.properties
		try (OutputStream os = new FileOutputStream(currentFile);
			 InputStream is = this.getClass().getResourceAsStream("/" + FILENAME)) {

			byte[] bytes = new byte[1024];

			int read;
			while ((read = is.read(bytes)) != -1) {
				os.write(bytes, 0, read);
			}
		} catch (Exception ex) {
			logger.error("Unable to write upgraded adi.properties", ex);
			// Put the old file back, so that the upgrade is still needed rather than left half done.
			upgradeFile.renameTo(currentFile);
		}
	}
}
