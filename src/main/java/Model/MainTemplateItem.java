/*
 * Holds item templates in static hash tables keyed by the ID as a decimal string, with equipment
 * and potion data filled through separate constructors. getItemTem returns a placeholder at once
 * and asks GlobalService for the real data, so callers must cope with a template whose name is
 * still null. The three remove helpers drop every Item whose ItemCatagory equals the given value
 * from the player inventory, the chest or any vector passed in.
 */
package Model;

import CLib.mHashtable;
import CLib.mVector;

import GameObjects.Item;

import netcommand.global.GlobalService;

public class MainTemplateItem {
    public static final byte TYPE_AO = 0;
    public static final byte TYPE_QUAN = 1;
    public static final byte TYPE_NON = 2;
    public static final byte TYPE_GANGTAY = 3;
    public static final byte TYPE_NHAN = 4;
    public static final byte TYPE_DAYCHUYEN = 5;
    public static final byte TYPE_GIAY = 6;
    public static final byte TYPE_CANH = 7;
    public static final byte TYPE_PET = 14;

    public static final byte TYPE_VUKHI1 = 8;
    public static final byte TYPE_VUKHI2 = 9;
    public static final byte TYPE_VUKHI3 = 10;
    public static final byte TYPE_VUKHI4 = 11;
    

    public static final byte I_VUKHI = 0;
    public static final byte I_AO = 1;
    public static final byte I_GANGTAY = 2;
    public static final byte I_NHAN1 = 3;
    public static final byte I_DAYCHUYEN = 4;
    public static final byte I_PET = 5;
    public static final byte I_NON = 6;
    public static final byte I_QUAN = 7;
    public static final byte I_GIAY = 8;
    public static final byte I_CANH = 10;
    public static final byte I_NHAN2 = 9;
    public static final byte I_HEAD = 12;
    public static final byte I_EYE = 13;
    public static final byte I_HAIR = 14;
    
  public static int [] mItem_Equip_Tem = {
	  -1,0,3,4,5,12,2,1,6,4,7,-2,-2,-2,-2,-2,-2,-2,-2,-2,-2,-2,-2,-2,-2
  };
  
  public static int [] mItem_Rotate_Tem_Equip = {1,7,6,2,-1,4,8,10,0,0,0,0,5};

    public static boolean isload=true;
    public static mHashtable hashPotionTem= new mHashtable();
    public static mHashtable hashMaterialTem= new mHashtable();
    public static mHashtable hashMaterialTem2= new mHashtable();
    public static mHashtable hashItemTem= new mHashtable();
    public static mHashtable hashPetTem= new mHashtable();
    public int ID;
    public int IconId;
    public String name;
    public int typeItem;
    public int idPartItem;
    public int classItem;

    public int mValueItem[];
    public byte mValueName[];
    public long PricePoition;
    public String contentPotion;
    public byte typePotion;
    public byte typeSell;
    public byte typeTrade;
    public byte moneyType;
    public int sellPotion;
    public int valuePotion;
    /**
     * Counts getItemTem calls made while name is still null, and is reset to 0 after each repeated
     * request.
     */
    int timenull;
    boolean canTrade=false;
    /**
     * Leaves name null, which getItemTem reads as "data not yet received".
     */
    public MainTemplateItem() {
    }

    /**
     * Equipment constructor; the two arrays are stored as given, not copied.
     */
    public MainTemplateItem(short ID,String name,byte typeItem,byte idPartItem,byte classItem,short IconId,int mValueItem[],byte mValueName[]) {
        this.ID = ID;
        this.IconId = IconId;
        this.name=name;
        this.typeItem=typeItem;
        this.idPartItem=idPartItem;
        this.classItem=classItem;
        this.mValueItem=mValueItem;
        this.mValueName=mValueName;

    }
    /**
     * Potion constructor; the byte sellPotion and short valuePotion are widened into int fields.
     */
    public MainTemplateItem(short ID,short IconId,long PricePoition,String name,String contentPotion,byte typePotion,byte moneyType,byte sellPotion,short valuePotion,boolean canTrade) {
        this.ID = ID;
        this.IconId = IconId;
        this.PricePoition=PricePoition;
        this.name=name;
        this.contentPotion=contentPotion;
        this.typePotion=typePotion;
        this.moneyType=moneyType;
        this.sellPotion=sellPotion;
        this.valuePotion=valuePotion;
        this.canTrade=canTrade;
    }
    public static void removeUpdateItemInventory(int icon){
        // After a removal the later elements shift down one slot, so i is stepped back to re-check
        // the same index; without it an adjacent matching item would be skipped.
        for(int i=0;i<Item.VecInvetoryPlayer.size();i++){
            Item j=(Item)Item.VecInvetoryPlayer.elementAt(i);
            if(j.ItemCatagory==icon){
                Item.VecInvetoryPlayer.removeElement(j);
                i--;
            }
        }
    }
    public static void removeUpdateItemChest(int icon){
        for(int i=0;i<Item.VecChestPlayer.size();i++){
            Item j=(Item)Item.VecChestPlayer.elementAt(i);
            if(j.ItemCatagory==icon){
                Item.VecChestPlayer.removeElement(j);
                i--;
            }
        }
    }
    public static void removeUpdateItemVec(int icon,mVector vec){
        // Same removal loop as above, applied to whichever vector the caller passes.
        for(int i=0;i<vec.size();i++){
            Item j=(Item)vec.elementAt(i);
            if(j.ItemCatagory==icon){
                vec.removeElement(j);
                i--;
            }
        }
    }
    // Requests the template from the server when it is missing, and again every 200 calls while it is still unfilled
    public static MainTemplateItem getItemTem(short ID) {
    	// Lookup key is the ID as text, e.g. 15 becomes "15", so anything that fills this table
    	// must use the same form.
    	MainTemplateItem temp = (MainTemplateItem) hashItemTem.get(ID+"");
      	if(temp==null){
      		// The placeholder is stored before the request is sent, so later calls find it and do
      		// not request again on every call.
      		temp= new MainTemplateItem();
      		hashItemTem.put(ID+"", temp);
      		GlobalService.gI().getItemTem(ID);
	      	}
      	if(temp.name==null){
	        	// The pre-increment means the first re-request goes out on the 200th call after
	        	// insertion that still finds no name, then the count restarts from 0.
	        	if( ++temp.timenull>=200){
	        		GlobalService.gI().getItemTem(ID);
	        		temp.timenull=0;
	        		}
	        	}
        return temp;
    }
  /**
   * Unlike getItemTem, sends no request and returns null when the ID is absent.
   */
  public static MainTemplateItem getPotionTem(short ID) {
  	return (MainTemplateItem) hashPotionTem.get(ID+"");
  }
}
