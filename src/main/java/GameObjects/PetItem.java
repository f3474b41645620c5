package GameObjects;

/**
 * An item of category 9, a pet.
 */
public class PetItem extends Item {
}
