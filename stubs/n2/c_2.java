// Stand-in for the ads SDK's banner ad listener: b() on a load error, d() once loaded.
package n2;

public abstract class c_2 {
    public void b(j_2 adError) {
    }

    public void d() {
    }
}
