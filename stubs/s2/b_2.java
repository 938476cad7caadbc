// Stand-in for the ads SDK's initialisation listener.
package s2;

public interface b_2 {
    void a();
}
