package unnamed;

import kotlin.Unit;

/**
 * Click callback that acts on one state. kind selects the action: 0, 7, 8 and 10 clear a
 * selection, 1 and 9 set a flag, 2 to 6 and 11 to 14 clear a flag (the home shell's), 16 clears a
 * flag (leaves the game details' fullscreen), 17 and 18 set one (expand its "Outros jogos"
 * drawer, enter its fullscreen), 19 flips a flag, 20 adds a space
 * to the query, 21 counts a retry (the int state goes up by one), 22 deletes the query's last
 * character and 23 clears the query.
 */
public final class StateAction implements ItemClickHandler {
    private final ChannelListState state;
    private final int kind;

    public StateAction(ChannelListState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 7:
            case 8:
            case 10:
                state.setValue(null);
                break;
            case 1:
            case 9:
                state.setValue(true);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 11:
            case 12:
            case 13:
            case 14:
                state.setValue(false);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 20:
                state.setValue(state.getValue() + " ");
                break;
            case 21:
                state.setValue(((Number) state.getValue()).intValue() + 1);
                break;
            case 22: {
                String query = (String) state.getValue();
                state.setValue(query.isEmpty() ? query : query.substring(0, query.length() - 1));
                break;
            }
            case 23:
                state.setValue("");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
