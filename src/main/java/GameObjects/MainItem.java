/*
 * Plain fields that Item.setinfo fills; a material's itemName and imageId are copied onto unnamed
 * items of category 7.
 */
package GameObjects;

/**
 * An item's record as the server describes it; the material table holds these.
 */
public class MainItem {
    public String itemName;
    public String content;
    public int imageId;
    public long priceItem;
    public byte priceType;
    public int value;
    public byte typeMaterial;
    public boolean canSell, canTrade;
}
