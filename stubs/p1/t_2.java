// Stand-in for androidx.work.Operation (AndroidX WorkManager): holds the in-progress state.
package p1;

public interface t_2 {
    z5.b_2 o0 = null;
}
