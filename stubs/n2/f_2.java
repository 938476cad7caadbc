// Stand-in for the ads SDK's ad size; h is the standard banner.
package n2;

public class f_2 {
    public static final f_2 h = new f_2();
}
