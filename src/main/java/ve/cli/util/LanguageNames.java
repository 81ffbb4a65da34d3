/*
 * Looks up a display name, written in the language itself, for a language code, using a table
 * filled once when the class loads. getDisplayName returns the table entry when the code is
 * present and otherwise hands back the code unchanged, so callers always get something to show.
 * Keys are matched exactly and are not normalized for case, separators or region.
 */
package ve.cli.util;

import java.util.HashMap;
import java.util.Map;

public class LanguageNames {
    // 简单的静态语言名称映射
    private static final Map<String, String> languageNames = new HashMap<>();

    static {
        // Insertion order has no effect on lookups in a HashMap; if a key were inserted twice,
        // only the last value would be kept.
        languageNames.put("en", "English");
        languageNames.put("hi", "हिंदी");
        languageNames.put("ml", "മലയാളം");

        languageNames.put("ta", "தமிழ்");
        languageNames.put("te", "తెలుగు");
        languageNames.put("zh", "中文");

        languageNames.put("fr", "Français");
        languageNames.put("de", "Deutsch");
        // The key here is "sp". The codes "es" and "es-ES" have separate entries further down, so
        // each of these three strings returns its own name.
        languageNames.put("sp", "Español");

        languageNames.put("mr", "मराठी");
        languageNames.put("bn", "বাংলা");
        languageNames.put("gu", "ગુજરાતી");

        languageNames.put("ur", "اردو");
        languageNames.put("kn", "ಕನ್ನಡ");
        // Written as Unicode escapes, which the Java compiler turns into the same characters as
        // literal text, so lookups behave exactly as for the plain-text entries.
        languageNames.put("or", "\u0b13\u0b21\u0b3c\u0b3f\u0b06");

        languageNames.put("pa", "پنجابی");
        languageNames.put("sa", "संस्कृत");
        languageNames.put("af", "Afrikaans");

        // Three-letter codes sit beside two-letter ones. Since nothing is trimmed or mapped, a
        // caller must pass exactly the key stored here to get the name back.
        languageNames.put("agq", "Aghem");
        languageNames.put("ak", "Akan");
        languageNames.put("am", "አማርኛ");

        languageNames.put("ar", "العربية");
        languageNames.put("as", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be");
        languageNames.put("asa", "Kipare");

        languageNames.put("ast", "asturianu");
        languageNames.put("az", "azərbaycan");
        languageNames.put("bas", "Ɓàsàa");

        languageNames.put("be", "беларуская");
        languageNames.put("bem", "Ichibemba");
        languageNames.put("bez", "Hibena");

        languageNames.put("bg", "български");
        languageNames.put("bm", "bamanakan");
        languageNames.put("bo", "\u0f56\u0f7c\u0f51\u0f0b\u0f66\u0f90\u0f51\u0f0b");

        languageNames.put("br", "brezhoneg\u0f0b");
        languageNames.put("brx", "\u092c\u0921\u093c\u094b\u0f0b");
        languageNames.put("bs", "bosanski\u0f0b");

        languageNames.put("ca", "catal\u00e0\u0f0b");
        languageNames.put("ce", "нохчийн");
        languageNames.put("cgg", "Rukiga");

        languageNames.put("chr", "\u13e3\u13b3\u13a9");
        languageNames.put("ckb", "\u06a9\u0648\u0631\u062f\u06cc\u06cc \u0646\u0627\u0648\u06d5\u0646\u062f\u06cc");
        languageNames.put("cs", "čeština");

        languageNames.put("cy", "Cymraeg");
        languageNames.put("da", "dansk");
        languageNames.put("dav", "Kitaita");

        languageNames.put("dje", "Zarmaciine");
        languageNames.put("dsb", "dolnoserbšćina");
        languageNames.put("dua", "duálá");

        languageNames.put("dyo", "joola");
        languageNames.put("dz", "རྫོང་ཁ");
        languageNames.put("ebu", "Kĩembu");

        languageNames.put("ee", "Eʋegbe");
        languageNames.put("el", "Ελληνικά");
        languageNames.put("eo", "esperanto");

        // The region-qualified key only matches the exact string "es-ES"; a form such as "es_ES"
        // or "es-es" misses and comes back unchanged from getDisplayName.
        languageNames.put("es", "Español(América Latina)");
        languageNames.put("es-ES", "Español(España)");
        languageNames.put("et", "eesti");

        languageNames.put("eu", "euskara");
        languageNames.put("ewo", "ewondo");
        languageNames.put("fa", "فارسی");

        languageNames.put("ff", "Pulaar");
        languageNames.put("fi", "suomi");
        languageNames.put("fil", "Filipino");

        languageNames.put("fo", "føroyskt");
        languageNames.put("fur", "furlan");
        languageNames.put("fy", "Frysk");

        languageNames.put("ga", "Gaeilge");
        languageNames.put("gd", "Gàidhlig");
        languageNames.put("gl", "galego");

        languageNames.put("gsw", "Schwiizertüütsch");
        languageNames.put("guz", "Ekegusii");
        languageNames.put("gv", "Gaelg");

        languageNames.put("ha", "Hausa");
        languageNames.put("haw", "ʻŌlelo Hawaiʻi");
        languageNames.put("he", "עברית");

        languageNames.put("hr", "hrvatski");
        languageNames.put("hsb", "hornjoserbšćina");
        languageNames.put("hu", "magyar");

        languageNames.put("hy", "հայերեն");
        languageNames.put("id", "Indonesia");
        languageNames.put("ig", "Igbo");

        languageNames.put("is", "íslenska");
        languageNames.put("it", "Italiano");
        languageNames.put("ja", "日本語");

        languageNames.put("jgo", "Nda\ua78ca");
        languageNames.put("jmc", "Kimachame");
        languageNames.put("ka", "ქართული");

        languageNames.put("kab", "Taqbaylit");
        languageNames.put("kam", "Kikamba");
        languageNames.put("kde", "Chimakonde");

        languageNames.put("kea", "kabuverdianu");
        languageNames.put("khq", "Koyra ciini");
        languageNames.put("ki", "Gikuyu");

        languageNames.put("kk", "қазақ тілі");
        languageNames.put("kkj", "kak\u0254");
        languageNames.put("kl", "kalaallisut");

        languageNames.put("kln", "Kalenjin");
        languageNames.put("km", "ខ្មែរ");
        languageNames.put("ko", "한국어");

        languageNames.put("kok", "कोंकणी");
        languageNames.put("ks", "\u06a9\u0672\u0634\u064f\u0631");
        languageNames.put("ksb", "Kishambaa");

        languageNames.put("ksf", "rikpa");
        languageNames.put("ksh", "Kölsch");
        languageNames.put("kw", "kernewek");

        languageNames.put("ky", "кыргызча");
        languageNames.put("lag", "K\u0268laangi");
        languageNames.put("lb", "Lëtzebuergesch");

        languageNames.put("lg", "Luganda");
        languageNames.put("lkt", "Lak\u021f\u00f3l\u02bciyapi");
        languageNames.put("ln", "lingála");

        languageNames.put("lo", "ລາວ");
        languageNames.put("lrc", "\u0644\u06ca\u0631\u06cc \u0634\u0648\u0645\u0627\u0644\u06cc");
        languageNames.put("lt", "lietuvių");

        languageNames.put("lu", "Tshiluba");
        languageNames.put("luo", "Dholuo");
        languageNames.put("luy", "Luluhia");

        languageNames.put("lv", "latviešu");
        languageNames.put("mas", "Maa");
        languageNames.put("mer", "Kĩmĩrũ");

        languageNames.put("mfe", "kreol morisien");
        languageNames.put("mg", "Malagasy");
        languageNames.put("mgh", "Makua");

        languageNames.put("mgo", "meta\u02bc");
        languageNames.put("mk", "македонски");
        languageNames.put("mn", "монгол");

        languageNames.put("ms", "Melayu");
        languageNames.put("mt", "Malti");
        languageNames.put("mua", "MUNDAŊ");

        languageNames.put("my", "မြန်မာ");
        languageNames.put("mzn", "مازرونی");
        languageNames.put("naq", "Khoekhoegowab");

        languageNames.put("nb", "norsk bokmål");
        languageNames.put("nd", "isiNdebele");
        languageNames.put("ne", "नेपाली");

        languageNames.put("nl", "Nederlands");
        languageNames.put("nn", "nynorsk");
        languageNames.put("om", "Oromoo");

        languageNames.put("os", "ирон");
        languageNames.put("pl", "polski");
        languageNames.put("ps", "پښتو");

        languageNames.put("pt", "Português");
        languageNames.put("qu", "Runasimi");
        languageNames.put("rm", "rumantsch");

        languageNames.put("rn", "Ikirundi");
        languageNames.put("ro", "română");
        languageNames.put("ru", "русский");

        languageNames.put("rw", "Kinyarwanda");
        languageNames.put("se", "davvisámegiella");
        languageNames.put("sg", "Sängö");

        languageNames.put("shi", "ⵜⴰⵛⵍⵃⵉⵜ");
        languageNames.put("si", "සිංහල");
        languageNames.put("sk", "slovenčina");

        languageNames.put("sl", "slovenščina");
        languageNames.put("sn", "chiShona");
        languageNames.put("so", "Soomaali");

        languageNames.put("sq", "shqip");
        languageNames.put("sr", "српски");
        languageNames.put("sv", "svenska");

        languageNames.put("sw", "Kiswahili");
        languageNames.put("teo", "Kiteso");
        languageNames.put("tg", "\u0442\u043e\u04b7\u0438\u043a\u04e3");

        languageNames.put("th", "ไทย");
        languageNames.put("ti", "ትግርኛ");
        languageNames.put("to", "lea fakatonga");

        languageNames.put("tr", "Türkçe");
        languageNames.put("tt", "татар");
        languageNames.put("ug", "ئۇيغۇرچە");

        languageNames.put("uk", "українська");
        languageNames.put("uz", "o\u2018zbek");
        languageNames.put("vai", "\ua559\ua524");

        languageNames.put("vi", "Tiếng Việt");
        languageNames.put("wo", "Wolof");
        languageNames.put("yi", "\u05d9\u05d9\u05b4\u05d3\u05d9\u05e9");

        languageNames.put("yo", "Èdè Yorùbá");
        languageNames.put("zu", "isiZulu");

    }

    /**
     * The lookup is case-sensitive. "ja" gives 日本語, while "JA" or an unknown "xx" comes back as
     * the input itself. A null code also comes back as null, because HashMap.get(null) finds no
     * entry here.
     */
    public static String getDisplayName(String languageCode) {
        String displayName = languageNames.get(languageCode);
        return displayName != null ? displayName : languageCode;
    }
}
