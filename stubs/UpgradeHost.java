import com.dormebex.acs.upgrade.ADIPropertiesUpgrade;
import com.tandbergtv.neptune.configuration.service.INeptuneUpgradeSettings;

import org.apache.log4j.BasicConfigurator;

/**
 * Stand-in for the host program that loads the plug-in: checks, takes the moved settings, applies.
 */
public class UpgradeHost {
	public static void main(String[] args) {
		BasicConfigurator.configure();
		INeptuneUpgradeSettings upgrade = new ADIPropertiesUpgrade();
		if (upgrade.needsUpgrade()) {
			System.out.println("Moved settings: " + upgrade.upgrade());
			upgrade.upgradeApplied();
		} else {
			System.out.println("No upgrade needed");
		}
	}
}
