// Stand-in: the restart-scope holder under the name GameDetailsScreenKt declares (see ScopeUpdate).
package unnamed;

public class RestartScope extends ScopeUpdate {
    public void setUpdateBlock(Object block) { updateBlock = block; }
}
