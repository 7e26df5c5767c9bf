package unnamed;

import java.util.List;

/**
 * 数据项集合类
 */
public class ItemCollection {
    /** 数据项 key */
    public String key;

    /** 数据项 value */
    public String value;

    /** 数据项数量 */
    public int count;

    /** item 集合 */
    public List<String> items;
}
