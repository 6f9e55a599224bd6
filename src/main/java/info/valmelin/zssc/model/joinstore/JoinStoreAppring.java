package info.valmelin.zssc.model.joinstore;

public class JoinStoreAppring {
}
