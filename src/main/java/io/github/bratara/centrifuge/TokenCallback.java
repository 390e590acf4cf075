package io.github.bratara.centrifuge;

/** Answer to a token request (private channel subscription or connection refresh). */
public interface TokenCallback {
    void Fail(Throwable e);

    void Done(String token);
}
