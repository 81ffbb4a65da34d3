package ve.cli.adnum;

/** Entity named in DatabaseConfig.DB_CLASSES; nothing reads or writes it. */
public class CacheEntry {
}
