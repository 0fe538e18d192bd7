package com.tandbergtv.neptune.configuration.service;

import java.util.Map;

/**
 * Stand-in for the host program's upgrade interface, which can't be had here: only the members
 * that ADIPropertiesUpgrade implements.
 */
public interface INeptuneUpgradeSettings {
	boolean needsUpgrade();

	void setCMSBaseConfFolder(String cmsBaseConfFolder);

	void setFileName(String filePath);

	Map<String, String> upgrade();

	void upgradeApplied();
}
