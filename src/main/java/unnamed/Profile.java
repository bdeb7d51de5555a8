package unnamed;

/** The player's profile on the circle. */
public final class Profile {
    public String name, province, city, signature;
}
