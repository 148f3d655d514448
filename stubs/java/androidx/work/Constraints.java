// Stand-in for androidx.work.Constraints of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

/**
 * Not enforced: the stand-in WorkManager runs work at once and does not wait for a network.
 */
public final class Constraints {

    public static final class Builder {

        public Builder setRequiredNetworkType(NetworkType networkType) {
            return this;
        }

        public Constraints build() {
            return new Constraints();
        }
    }
}
