/*
 * Keeps the player's item lists and turns an item, given by id and category, into a name and an
 * icon. setNameNull fills them from the template tables, or asks the server for a missing
 * material. paintItem calls setNameNull on every draw, so an item draws nothing until its data
 * arrives. Icons load from /item/imageId.png on first use and are cached by id.
 */
package GameObjects;

import CLib.mFont;
import CLib.mGraphics;
import CLib.mHashtable;
import CLib.mImage;
import CLib.mVector;

import Model.MainTemplateItem;

import netcommand.global.GlobalService;

/**
 * An item the player sees. ItemCatagory 4 is a potion, 7 a material, 9 a pet; the others are
 * equipment. Its name and icon come from the template of its category.
 */
public class Item extends MainItem {
    public static mVector VecInvetoryPlayer = new mVector("Item VecInvetoryPlayer");
    public static mVector VecChestPlayer = new mVector("Item VecChestPlayer");
    /**
     * Keyed by imageId as text. A failed load is cached too, so a missing file is tried only once.
     */
    private static final mHashtable hashIcon = new mHashtable();
    /**
     * For each material id, how many lookups have missed since the server was last asked.
     */
    private static final mHashtable hashMaterialAsked = new mHashtable();

    public short Id;
    public byte ItemCatagory;
    public int colorNameItem;
    public String[] mcontent, mPlusContent;
    public int[] mColor, mPlusColor;
    public int sizeW;
    public int timeUse;
    public int timeupdateMore;
    public short number;

    public void setinfo(String name, int imageId, int catagory, long price, byte priceType,
            String content, short value, byte typeMaterial, short number, boolean canSell,
            boolean canTrade) {
        this.itemName = name;
        this.imageId = imageId;
        this.ItemCatagory = (byte) catagory;
        this.priceItem = price;
        this.priceType = priceType;
        this.content = content;
        this.value = value;
        this.typeMaterial = typeMaterial;
        this.number = number;
        this.canSell = canSell;
        this.canTrade = canTrade;
    }

    /**
     * Takes an unnamed item's name and icon from its template and answers whether it is still
     * unnamed. Equipment templates are asked of the server; potion templates are only looked up.
     */
    public boolean setNameNull() {
        if (itemName == null) {
            // Materials come from their own table; other categories, potions included, never ask
            // the server here.
            if (ItemCatagory == 7) {
                MainItem m = getMaterial(Id);
                if (m != null) {
                    itemName = m.itemName;
                    imageId = m.imageId;
                } else {
                    put_Material(Id);
                }
            } else {
                MainTemplateItem tem = ItemCatagory == 4 ? MainTemplateItem.getPotionTem(Id)
                        : MainTemplateItem.getItemTem(Id);
                if (tem != null && tem.name != null) {
                    itemName = tem.name;
                    imageId = tem.IconId;
                }
            }
            if (itemName != null) {
                // At least 120 wide: a name measuring 150 gives 160.
                sizeW = Math.max(120, mFont.tahoma_7_white.getWidth(itemName) + 10);
            }
        }
        return itemName == null;
    }

    /**
     * Draws the icon centred on (x + dx, y + dy) in a cell wOne wide; nothing until the item is
     * named.
     */
    public void paintItem(mGraphics g, int x, int y, int wOne, int dx, int dy) {
        if (setNameNull()) {
            return;
        }
        mImage icon = (mImage) hashIcon.get(imageId + "");
        if (icon == null) {
            icon = mImage.createImage("/item/" + imageId + ".png");
            hashIcon.put(imageId + "", icon);
        }
        // Anchor 3 centres the icon on the point.
        g.drawImage(icon, x + dx, y + dy, 3, true);
    }

    public static MainItem getMaterial(int id) {
        return (MainItem) MainTemplateItem.hashMaterialTem.get(id + "");
    }

    /**
     * Asks the server for a material that is missing: once, then again every 200 calls while it
     * is still missing.
     */
    public static void put_Material(int id) {
        Integer calls = (Integer) hashMaterialAsked.get(id + "");
        // The first call asks and stores 1. Calls 2 to 200 only count, up to 200. Call 201 asks
        // again and stores 1, so a missing material is asked for once every 200 lookups, and
        // paintItem makes one lookup per draw.
        if (calls == null || calls >= 200) {
            GlobalService.gI().getMaterialTem((short) id);
            calls = 0;
        }
        hashMaterialAsked.put(id + "", calls + 1);
    }
}
