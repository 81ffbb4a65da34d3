package ve.cli.download;

/** Entity named in DatabaseConfig.DB_CLASSES; nothing reads or writes it. */
public class PlayerSettingEntry {
}
