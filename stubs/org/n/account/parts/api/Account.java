// Stand-in for the vendor account SDK's org.n.account.parts.api.Account (served by no registry): the members the app uses.
package org.n.account.parts.api;

public interface Account {
    String getNickname();

    String getSupaNo();
}
