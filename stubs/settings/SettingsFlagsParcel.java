/** Stand-in for an AdMob SDK settings parcel (renamed; not served here). */
package settings;

public class SettingsFlagsParcel {
}
