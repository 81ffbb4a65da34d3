// Stand-in for Unity's SCAR signals collector base.
package ad.scar;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public abstract class AbstractQueryGenerator implements QueryGenerator {
    public String getFormatName(UnityAdFormat format) {
        return format.name().toLowerCase();
    }
}
